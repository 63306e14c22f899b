/*
 * Clears a rotating button's isRotating flag when run.
 */
package app.remove.listener;

import ixvelio.app.remove.customview.RotationFloatingActionButton;

public final class ClearRotationTask implements Runnable {
    public final RotationFloatingActionButton button;

    public ClearRotationTask(RotationFloatingActionButton button) {
        this.button = button;
    }

    @Override
    public final void run() {
        // Only the flag changes; the button itself is not touched.
        button.isRotating = false;
    }
}
