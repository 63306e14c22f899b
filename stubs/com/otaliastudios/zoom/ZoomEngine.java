// Stand-in for ZoomLayout's com.otaliastudios.zoom.ZoomEngine (zoomlayout isn't on the class path) with the members
// the app calls: addListener, clear, computeHorizontalScrollOffset / computeHorizontalScrollRange /
// computeVerticalScrollOffset, zoomTo(zoom, animate), setMaxZoom(zoom, type), and the engine's internal dispatcher
// (listeners) and zoomManager (transformationZoom, maxZoom, isEnabled) that the before/after slider reads. This
// stand-in does not zoom the content: it stays fitted (pan 0, content as wide as the container); zoom changes are
// only reported to the listeners, and clear() shows an ImageView's image fitted and centred again.
package com.otaliastudios.zoom;

import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class ZoomEngine {
    public static final int TYPE_ZOOM = 0;

    public interface Listener {
        void onUpdate(ZoomEngine engine, Matrix matrix);

        void onIdle(ZoomEngine engine);
    }

    /** The engine's update dispatcher (listeners = the registered listeners). */
    public static final class UpdatesDispatcher {
        public final List<Listener> listeners = new ArrayList<>();
    }

    /** The engine's zoom manager: transformationZoom = base zoom, maxZoom = the zoom limit, isEnabled. */
    public static final class ZoomManager {
        public float transformationZoom = 1f;
        public float maxZoom = 1f;
        public boolean isEnabled;
    }

    public final UpdatesDispatcher dispatcher = new UpdatesDispatcher();
    public final ZoomManager zoomManager = new ZoomManager();
    private final View container;
    private float zoom = 1f;

    public ZoomEngine(View container) {
        this.container = container;
    }

    public final void addListener(Listener listener) {
        if (!dispatcher.listeners.contains(listener)) dispatcher.listeners.add(listener);
    }

    /** Back to no zoom. */
    public final void clear() {
        zoom = 1f;
        if (container instanceof ImageView) {
            ImageView view = (ImageView) container;
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            view.setImageMatrix(null);
        }
    }

    public final int computeHorizontalScrollOffset() {
        return 0;
    }

    public final int computeHorizontalScrollRange() {
        return container.getWidth();
    }

    public final int computeVerticalScrollOffset() {
        return 0;
    }

    public float getZoom() {
        return zoom;
    }

    public void zoomTo(float zoom, boolean animate) {
        // Stored without clamping to maxZoom and without animating, where ZoomLayout keeps the
        // zoom within its min and max.
        this.zoom = zoom;
        notifyUpdate();
    }

    public void setMaxZoom(float maxZoom, int type) {
        zoomManager.maxZoom = maxZoom;
        notifyUpdate();
    }

    /** Tells the listeners the (unchanged) content matrix, then that the engine is idle. */
    public void notifyUpdate() {
        for (Listener listener : new ArrayList<>(dispatcher.listeners)) {
            listener.onUpdate(this, new Matrix());
        }
        for (Listener listener : new ArrayList<>(dispatcher.listeners)) {
            listener.onIdle(this);
        }
    }
}
