package android.support.media;

import java.io.IOException;

/**
 * Stand-in for com.android.support:exifinterface 27.1.0, which Picasso 2.71828 names but no reachable
 * registry serves: Picasso reads a photo file's EXIF orientation through it. It asks the platform's
 * ExifInterface.
 */
public class ExifInterface {
    public static final String TAG_ORIENTATION = android.media.ExifInterface.TAG_ORIENTATION;

    private final android.media.ExifInterface exif;

    public ExifInterface(String filename) throws IOException {
        exif = new android.media.ExifInterface(filename);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
