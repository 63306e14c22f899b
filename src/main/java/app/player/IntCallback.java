/*
 * ListenerSet event that passes its stored int to onStateChanged on each Playback.Listener it is
 * invoked for.
 */
package app.player;

import common.Playback;
import androidx.media3.common.util.ListenerSet;

public final class IntCallback implements ListenerSet.Event {
    public final int value;

    public IntCallback(int value) {
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        int value = this.value;
        ((Playback.Listener) obj).onStateChanged(value);
    }
}
