// Stand-in for ZoomLayout's com.otaliastudios.zoom.ZoomEngine under its shrunk member name c = clear(): drops the
// current zoom and pan, so the next image is shown fitted again.
package com.otaliastudios.zoom;

import android.widget.ImageView;

public class ZoomEngine {
    private final ImageView view;

    public ZoomEngine(ImageView view) {
        this.view = view;
    }

    /** clear(): back to no zoom. */
    public void c() {
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setImageMatrix(null);
    }
}
