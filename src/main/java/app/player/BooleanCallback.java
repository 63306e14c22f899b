/*
 * Delivers a stored boolean to a Playback.Listener as a ListenerSet event: kind 0 calls
 * onEnabledChanged, and every other kind calls onActiveChanged.
 */
package app.player;

import common.Playback;
import androidx.media3.common.util.ListenerSet;

public final class BooleanCallback implements ListenerSet.Event {
    public final boolean value;
    public final int kind;

    public BooleanCallback(boolean value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        // Any kind other than 0 takes the default branch, so unknown kinds still notify
        // onActiveChanged.
        switch (kind) {
            case 0:
                boolean enabled = this.value;
                ((Playback.Listener) obj).onEnabledChanged(enabled);
                break;
            default:
                boolean active = this.value;
                ((Playback.Listener) obj).onActiveChanged(active);
                break;
        }
    }
}
