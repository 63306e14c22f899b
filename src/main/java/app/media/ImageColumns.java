/*
 * Holds the projection array for MediaStore image queries. The private constructor keeps the class
 * from being instantiated.
 */
package app.media;

import android.provider.MediaStore;

/**
 * The MediaStore image columns the picker reads (ImageFromCursorMapper): id, album (bucket) name and the time added.
 */
public final class ImageColumns {
    public static final String[] COLUMNS = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED
    };

    private ImageColumns() {
    }
}
