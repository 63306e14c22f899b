/*
 * A one-method callback, so Kotlin callers can pass a lambda.
 */
package selection;

import app.remove.dialog.RemoveObjectsDialog;

/**
 * Told which option the user picked in RemoveObjectsDialog.
 */
public interface SelectionListener {
    void onSelected(RemoveObjectsDialog.Option option);
}
