// Stand-in for media3's Timeline (androidx.media3 is not served): how many items (windows) the player's list holds.
package androidx.media3.common;

/**
 * media3's Timeline is abstract; this one holds only a window count.
 */
public final class Timeline {
    public static final Timeline EMPTY = new Timeline(0);

    private final int windowCount;

    public Timeline(int windowCount) {
        this.windowCount = windowCount;
    }

    public int getWindowCount() {
        return windowCount;
    }

    public boolean isEmpty() {
        return windowCount == 0;
    }
}
