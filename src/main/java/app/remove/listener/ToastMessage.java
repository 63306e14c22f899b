package app.remove.listener;

import toast.AppToast;

/**
 * The in-screen toast (toast.AppToast) under the builder names the quality picker uses:
 * setStyle(type), message, iconRes, build().show(activity, parent).
 */
public final class ToastMessage {
    private ToastMessage() {
    }

    public static final class Builder {
        public int style = 1;
        public CharSequence message = "";
        public Integer iconRes;

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public AppToast build() {
            AppToast.Builder builder = new AppToast.Builder().setType(style);
            builder.message = message;
            builder.iconRes = iconRes;
            return builder.build();
        }
    }
}
