/*
 * Pairs a file with a mutable pressed flag; two instances are equal, and hash alike, only when
 * both the file and the flag match.
 */
package app.file.custom;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class CustomFile {
    public final File file;
    public boolean pressed;

    // i is the default-argument mask: bit 2 set means "pressed" was not given
    public CustomFile(File file, boolean pressed, int i) {
        // When bit 2 of the mask is set, any pressed value passed in is replaced with false, so i
        // = 2 with pressed = true still yields false.
        if ((i & 2) != 0) {
            pressed = false;
        }
        // A null file throws here, before any field is assigned.
        Intrinsics.checkParameterIsNotNull(file, "file");
        this.file = file;
        this.pressed = pressed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CustomFile) {
                CustomFile customFile = (CustomFile) obj;
                if (Intrinsics.areEqual(this.file, customFile.file) && this.pressed == customFile.pressed) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        File file = this.file;
        // The result is the file's hash times 31 plus 1 when pressed, so toggling pressed changes
        // the hash of an object already stored in a hash-based collection.
        int hashCode = (file != null ? file.hashCode() : 0) * 31;
        boolean pressed = this.pressed;
        if (pressed) {
            pressed = true;
        }
        return hashCode + (pressed ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CustomFile(file=");
        builder.append(this.file);
        builder.append(", pressed=");
        builder.append(this.pressed);
        builder.append(")");
        return builder.toString();
    }
}
