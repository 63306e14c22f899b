package app.media;

import android.database.Cursor;

import fh.a_2;

import gh.j_2;

public final class DualCursorIterator extends j_2 implements a_2 {
    public final Cursor firstCursor;
    public final Cursor secondCursor;

    public DualCursorIterator(Cursor cursor, Cursor cursor_1) {
        super(0);
        this.firstCursor = cursor;
        this.secondCursor = cursor_1;
    }

    @Override
    public final Object a() {
        // Only firstCursor is advanced, yet secondCursor is what gets returned; null once
        // firstCursor has no next row.
        if (this.firstCursor.moveToNext()) {
            return this.secondCursor;
        }
        return null;
    }
}
