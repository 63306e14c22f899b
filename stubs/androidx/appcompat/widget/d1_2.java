// Stand-in name for a merged media3 lambda Runnable that R8 put under appcompat's package: type 1 = the player controls' onLayoutWidthChanged.
package androidx.appcompat.widget;

import app.ui.handlers.PlaybackController;

public final class d1_2 implements Runnable {
    public final Object target;
    public final int type;

    public d1_2(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 1) {
            ((PlaybackController) target).onLayoutWidthChanged();
        } else {
            throw new IllegalStateException("unknown d1_2 type " + type);
        }
    }
}
