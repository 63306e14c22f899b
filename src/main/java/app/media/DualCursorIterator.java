/*
 * Advances the first cursor on each call and hands back the second cursor when a row was reached,
 * or null once the first cursor has no more rows.
 */
package app.media;

import android.database.Cursor;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DualCursorIterator extends Lambda implements Function0 {
    public final Cursor firstCursor;
    public final Cursor secondCursor;

    public DualCursorIterator(Cursor cursor, Cursor cursor_1) {
        super(0);
        this.firstCursor = cursor;
        this.secondCursor = cursor_1;
    }

    @Override
    public final Object invoke() {
        if (this.firstCursor.moveToNext()) {
            return this.secondCursor;
        }
        return null;
    }
}
