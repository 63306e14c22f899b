// Stand-in name for a media3 listener holder (common.Playback): Listener gets the enabled/active/state changes that app/player's ListenerSet events send.
package common;

public final class Playback {
    private Playback() {}

    public interface Listener {
        void onEnabledChanged(boolean enabled);

        void onActiveChanged(boolean active);

        void onStateChanged(int state);
    }
}
