// Stand-in for media3's TimeBar (androidx.media3 is not served): a seek bar that tells its OnScrubListeners of scrubbing.
package androidx.media3.ui;

/**
 * Media3's TimeBar also declares removeListener, setPosition, setDuration and other setters, which
 * this stub lacks.
 */
public interface TimeBar {
    interface OnScrubListener {
        void onScrubStart(TimeBar timeBar, long position);

        void onScrubMove(TimeBar timeBar, long position);

        void onScrubStop(TimeBar timeBar, long position, boolean canceled);
    }

    void addListener(OnScrubListener listener);
}
