// Stand-in for ZoomLayout's com.otaliastudios.zoom.ZoomImageView (zoomlayout isn't on the class path): an ImageView
// with a zoom engine (getEngine()). This stand-in shows the image fitted and centred; the engine only resets it.
package com.otaliastudios.zoom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ZoomImageView extends AppCompatImageView {
    private final ZoomEngine engine = new ZoomEngine(this);

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No gesture zoom here, unlike ZoomLayout's ZoomImageView, which pans and pinch-zooms.
        setScaleType(ScaleType.FIT_CENTER);
    }

    public ZoomEngine getEngine() {
        return engine;
    }
}
