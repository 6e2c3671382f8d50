/*
 * Holds the result of a device calibration: the person's names, organization, coordinates, date,
 * program and script versions, and whether it succeeded. equals compares every field, while
 * hashCode uses only the two coordinates. Equal instances therefore always hash alike, and
 * instances that differ only in other fields share a hash.
 */
package app.ble.calibration;

import java.util.Objects;

public final class PeripheryCalibrationData {
    public String name;
    public String surName;
    public String secondName;
    public double latitude;
    public double longitude;
    public long date;
    public String programVersion;
    public String scriptVersion;
    public String organization;
    public boolean calibrationSuccess;

    // All fields of both instances are compared
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PeripheryCalibrationData) {
                PeripheryCalibrationData data = (PeripheryCalibrationData)other;
                // Strings go through Objects.equals, so two nulls match. Coordinates go through
                // Double.compare, so two NaN values count as equal while 0.0 and -0.0 do not.
                if (Objects.equals(this.name, data.name)
                        && Objects.equals(this.surName, data.surName)
                        && Objects.equals(this.secondName, data.secondName)
                        && Objects.equals(this.organization, data.organization)
                        && Double.compare(this.latitude, data.latitude) == 0
                        && Double.compare(this.longitude, data.longitude) == 0
                        && this.calibrationSuccess == data.calibrationSuccess
                        && Objects.equals(this.programVersion, data.programVersion)
                        && Objects.equals(this.scriptVersion, data.scriptVersion)
                        && this.date == data.date) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        double value = this.latitude;
        long bits = Double.doubleToLongBits(value);
        // Folds the 64 bits of the double into an int by XOR-ing the high half onto the low half.
        int latitudeHash = (int)(bits ^ bits >>> 32);
        value = this.longitude;
        bits = Double.doubleToLongBits(value);
        int result = (int)(bits ^ bits >>> 32);
        // The result works out to (longitudeHash + 31 * latitudeHash) * 31^4, wrapped to int. For
        // latitude 0.0 and longitude 2.0 this gives 1073741824 * 923521, which wraps to
        // 1073741824.
        result = result + latitudeHash * 31 + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (int)0L;
        return result;
    }

    // Only latitude and longitude are taken from this instance; the other fields are shown with their defaults
    @Override
    public String toString() {
        return "PeripheryCalibrationData(name=null, surName=null, secondName=null, organization=null, latitude=" + this.latitude + ", longitude=" + this.longitude + ", isCalibrationSuccess=false, programVersion=null, scriptVersion=null, date=0)";
    }
}
