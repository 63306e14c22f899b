// Stand-in name for ZoomLayout's com.otaliastudios.zoom.ZoomEngine (zoomlayout isn't on the class path) as the
// before/after slider's SnapZoomLayout uses it, under the shrunk names: b = addListener, d/e/f = scaledPanX /
// scaledContentWidth / scaledPanY, o = zoomTo(zoom, animate), s = realZoomTo(zoom, duration), e.E = the listener
// list, h = the zoom settings (c = base zoom, f = current zoom, i = flag set by the slider). This stand-in does not
// zoom the content: it stays fitted (pan 0, content as wide as the container); zoom changes are only reported.
package analytics;

import android.graphics.Matrix;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ZoomEngine {
    public interface Listener {
        void onUpdate(ZoomEngine engine, Matrix matrix);

        void onIdle(ZoomEngine engine);
    }

    /** Listener state (E = the listeners). */
    public static final class State {
        public final List<Listener> E = new ArrayList<>();
    }

    /** Zoom settings: c = base zoom, f = current zoom, i = extra flag. */
    public static final class Settings {
        public float c = 1f;
        public float f = 1f;
        public boolean i;
    }

    public final State e = new State();
    public final Settings h = new Settings();
    private final View container;

    public ZoomEngine(View container) {
        this.container = container;
    }

    /** addListener */
    public void b(Listener listener) {
        if (!e.E.contains(listener)) e.E.add(listener);
    }

    /** scaledPanX */
    public int d() {
        return 0;
    }

    /** scaledContentWidth */
    public int e() {
        return container.getWidth();
    }

    /** scaledPanY */
    public int f() {
        return 0;
    }

    /** zoomTo(zoom, animate) */
    public void o(float zoom, boolean animate) {
        h.f = zoom;
        notifyUpdate();
    }

    /** realZoomTo(zoom, duration) */
    public void s(float zoom, int duration) {
        h.f = zoom;
        notifyUpdate();
    }

    /** Tells the listeners the (unchanged) content matrix, then that the engine is idle. */
    public void notifyUpdate() {
        for (Listener listener : new ArrayList<>(e.E)) {
            listener.onUpdate(this, new Matrix());
        }
        for (Listener listener : new ArrayList<>(e.E)) {
            listener.onIdle(this);
        }
    }
}
