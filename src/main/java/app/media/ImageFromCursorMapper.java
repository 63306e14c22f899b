/*
 * Turns the current cursor row into an ImageItem holding the bucket display name, a content URI
 * built from the row's _id, and its date_added value. Any exception while reading the row is
 * logged under the "LogService" tag and the row maps to null instead of propagating.
 */
package app.media;

import android.content.ContentUris;
import android.database.Cursor;
import android.provider.MediaStore;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import media.ImageItem;

public final class ImageFromCursorMapper extends Lambda implements Function1 {
    public static final ImageFromCursorMapper INSTANCE = new ImageFromCursorMapper();

    public ImageFromCursorMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String string;
        Long value;
        Long value3;
        String value2;
        Cursor cursor = (Cursor) obj;
        Intrinsics.checkNotNullParameter(cursor, "it");
        try {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            if (cursor.isNull(columnIndex)) {
                string = null;
            } else {
                string = cursor.getString(columnIndex);
            }
            // A null bucket name becomes "", so this path never hands ImageItem a null name.
            if ((string == null) == true) {
                value2 = "";
            } else {
                value2 = string;
            }
            int columnIndex2 = cursor.getColumnIndex("_id");
            if (cursor.isNull(columnIndex2)) {
                value = null;
            } else {
                value = cursor.getLong(columnIndex2);
            }
            // Unboxing throws NullPointerException when _id is null; the catch below turns that
            // into a null result rather than an item with an invented id.
            long longValue = value.longValue();
            int columnIndex3 = cursor.getColumnIndex("date_added");
            if (cursor.isNull(columnIndex3)) {
                value3 = null;
            } else {
                value3 = Long.valueOf(cursor.getLong(columnIndex3));
            }
            // A null date_added becomes 0.
            long dateAdded = value3 != null ? value3.longValue() : 0L;
            // For _id 42 the URI is the external images content URI with 42 appended as its last
            // path segment.
            return new ImageItem(value2, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, longValue), dateAdded);
        } catch (Exception e) {
            Timber.Forest appLogger = Timber.Forest;
            appLogger.tag("LogService");
            appLogger.e(e, "Unable to getImage from cursor");
            return null;
        }
    }
}
