/*
 * show inflates the toast into a PopupWindow anchored to the parent or the decor view and records
 * the launch event once it is on screen. A tap records the tap-close event and dismisses the
 * toast. A delayed task dismisses it after DURATION_MS and records the auto-dismiss event only if
 * it is still showing, so at most one closing event is recorded.
 */
package toast;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import ixvelio.app.remove.R;
import timber.log.Timber;

/**
 * The app's in-screen toast: an icon and a message near the top of the screen that goes away by
 * itself after a few seconds or on a tap. Each outcome (shown, auto-dismissed, tapped closed) may
 * carry an analytics event, recorded when it happens.
 */
public final class AppToast {
    public static final long DURATION_MS = 3000L;

    public final int type;
    public final CharSequence message;
    public final Integer iconRes;
    public final Object launchEvent;
    public final Object autoDismissEvent;
    public final Object tapCloseEvent;

    AppToast(Builder b) {
        this.type = b.type;
        this.message = b.message;
        this.iconRes = b.iconRes;
        this.launchEvent = b.launchEvent;
        this.autoDismissEvent = b.autoDismissEvent;
        this.tapCloseEvent = b.tapCloseEvent;
    }

    /** Shows the toast over the activity's window (parent, if given, is only the anchor). */
    public PopupWindow show(Activity activity, ViewGroup parent) {
        // A null or finishing activity gets no toast and null back, and nothing is recorded.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        View anchor = parent != null ? parent : activity.getWindow().getDecorView();
        // Inflated with no parent, so the layout attributes of the XML root are not applied and
        // the popup's WRAP_CONTENT size is used.
        View content = LayoutInflater.from(activity).inflate(R.layout.view_app_toast, null, false);
        ((TextView) content.findViewById(R.id.tvToastMessage)).setText(message);
        ImageView icon = content.findViewById(R.id.ivToastIcon);
        if (iconRes != null) {
            icon.setImageResource(iconRes);
        } else {
            icon.setVisibility(View.GONE);
        }
        // Not focusable, so the popup does not take key focus from the activity.
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        content.setOnClickListener(v -> {
            record(tapCloseEvent);
            popup.dismiss();
        });
        // The anchor has a window token only once it is attached, and showAtLocation would fail
        // without one. In that case null is returned and nothing is recorded.
        if (anchor.getWindowToken() == null) {
            return null;
        }
        // Top center, 120 pixels down.
        popup.showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 120);
        record(launchEvent);
        // The isShowing check keeps a toast closed by a tap from also recording the auto-dismiss
        // event.
        content.postDelayed(() -> {
            if (popup.isShowing()) {
                record(autoDismissEvent);
                popup.dismiss();
            }
        }, DURATION_MS);
        return popup;
    }

    /**
     * Events that are not ToastAnalytics are only written to the debug log.
     */
    private static void record(Object event) {
        if (event != null) {
            Timber.tag("AppToast").d("event %s", event);
            if (event instanceof tracking.ToastAnalytics) {
                ((tracking.ToastAnalytics) event).log();
            }
        }
    }

    /** Builder; callers set the fields. */
    public static final class Builder {
        /**
         * Defaults are type 1 and an empty message, and a null iconRes hides the icon.
         */
        public int type = 1;
        public CharSequence message = "";
        public Integer iconRes;
        public Object launchEvent;
        public Object autoDismissEvent;
        public Object tapCloseEvent;

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public AppToast build() {
            return new AppToast(this);
        }
    }
}
