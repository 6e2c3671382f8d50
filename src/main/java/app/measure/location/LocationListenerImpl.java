package app.measure.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Keeps GPS updates running while measuring; the saves read the last fix from the
 * LocationManager, so the updates themselves need no handling here.
 */
public final class LocationListenerImpl implements LocationListener {

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
