/*
 * Builds an in-screen message banner from a Builder and adds it to a layout when show runs. The
 * banner's text, icon and colour come from the ToastPopup fields. A shared closed flag lets either
 * the close button or the timer remove the banner, whichever comes first, and only that one logs
 * its event.
 */
package app.remove.listener;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ixvelio.app.remove.R;
import support.AnalyticsEvent;

/**
 * A toast drawn inside the screen (a SnackMessageView at the top of the content). It closes by
 * itself after a few seconds or when its close button is tapped, and logs an event for showing,
 * closing by itself and closing by tap.
 */
public final class ToastPopup {
    /** Types: 1 information, 2 warning. */
    public static final int TYPE_INFO = 1;
    public static final int TYPE_WARNING = 2;
    /**
     * The banner stays for 3000 ms unless its close button is tapped first.
     */
    private static final long DURATION_MS = 3000L;

    public final int type;
    public final String message;
    public final int iconRes;
    public final AnalyticsEvent launchEvent;
    public final AnalyticsEvent autoDismissEvent;
    public final AnalyticsEvent tapCloseEvent;

    /**
     * Package-private, so outside the package a ToastPopup comes only from Builder.build.
     */
    ToastPopup(Builder builder) {
        this.type = builder.type;
        this.message = builder.message;
        this.iconRes = builder.iconRes;
        this.launchEvent = builder.launchEvent;
        this.autoDismissEvent = builder.autoDismissEvent;
        this.tapCloseEvent = builder.tapCloseEvent;
    }

    /** Shows the toast in container, or at the top of the activity's content when it is null. */
    public SnackMessageView show(Activity activity, ViewGroup container) {
        ViewGroup parent = container != null ? container : (ViewGroup) activity.findViewById(android.R.id.content);
        SnackMessageView view = new SnackMessageView(activity);
        view.setMessage(message == null ? "" : message);
        // iconRes 0, the Builder's default, means no icon is set.
        if (iconRes != 0) {
            view.setIcon(iconRes);
        }
        // Only TYPE_WARNING gets editor_toolbar; TYPE_INFO and any other number get editor_accent.
        view.setColor(type == TYPE_WARNING ? R.color.editor_toolbar : R.color.editor_accent);
        // A one-element array, so the close handler and the timer read and flip the same flag. The
        // first to run removes the view and logs its event, and the later one does nothing.
        final boolean[] closed = {false};
        view.setOnClosePressedListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (!closed[0]) {
                    closed[0] = true;
                    parent.removeView(view);
                    if (tapCloseEvent != null) {
                        tapCloseEvent.log();
                    }
                }
                return null;
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        parent.addView(view, params);
        // The launch event is logged each time show runs, right after the banner is added.
        if (launchEvent != null) {
            launchEvent.log();
        }
        view.postDelayed(() -> {
            if (!closed[0]) {
                closed[0] = true;
                parent.removeView(view);
                if (autoDismissEvent != null) {
                    autoDismissEvent.log();
                }
            }
        }, DURATION_MS);
        return view;
    }

    public static final class Builder {
        /**
         * Defaults to TYPE_INFO. Builder offers only setType, so message, iconRes and the events
         * are set on the public fields directly.
         */
        public int type = TYPE_INFO;
        public String message;
        public int iconRes;
        public AnalyticsEvent launchEvent;
        public AnalyticsEvent autoDismissEvent;
        public AnalyticsEvent tapCloseEvent;

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public ToastPopup build() {
            return new ToastPopup(this);
        }
    }
}
