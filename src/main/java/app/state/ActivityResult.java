/*
 * Holds a result code and an Intent together as final fields, set once in the constructor and
 * readable directly or through the getters.
 */
package app.state;

import android.content.Intent;

/** What a screen started for a result handed back: its result code and data. */
public final class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
