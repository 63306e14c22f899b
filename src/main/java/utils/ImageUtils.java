/*
 * Java entry point for base64 decoding that turns null input, empty input and runtime failures
 * into null.
 */
package utils;

import android.content.Context;
import android.graphics.Bitmap;

import app.util.Base64BitmapsKt;

/** Image helpers for Java callers. */
public final class ImageUtils {
    private ImageUtils() {
    }

    /** Decodes a base64 image (as the backend sends them); null for an empty or undecodable string. */
    public static Bitmap base64ToBitmap(String base64, Context context) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            return Base64BitmapsKt.base64ToBitmap(base64, context);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
