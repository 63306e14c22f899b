/*
 * Shows a cancelable announcement dialog whose views come from a binding that is inflated on first
 * use and shared by every lifecycle callback through getBinding. onCreateView returns the binding
 * root, and onStart sizes the window once the dialog is showing. onViewCreated wires the click
 * listeners and builds the message with an inline icon. Cancelling through back or an outside tap
 * runs onDismissCallback if one was set.
 */
package app.remove.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.ui.handlers.ActionClickListener;

import app.remove.listener.ToolsClickListener;

import databinding.AnimeAnnouncementBinding;

import ixvelio.app.remove.R;
import kotlin.text.StringsKt;

public final class AnimeAnnouncementDialog extends dialog.CancelableDialog {
    public kotlin.jvm.functions.Function0<kotlin.Unit> onDismissCallback;

    public kotlin.jvm.functions.Function0<kotlin.Unit> onConfirmCallback;

    /**
     * Built on the first getValue call, so the layout is inflated at most once per dialog
     * instance, by whichever lifecycle method reaches getBinding first.
     */
    public final Lazy bindingDelegate = LazyKt.lazy(new BindingInitializer());

    // Inflates the dialog layout and binds its views.
    final class BindingInitializer extends Lambda implements Function0 {
        BindingInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            View view = AnimeAnnouncementDialog.this.getLayoutInflater().inflate(R.layout.anime_announcement_dialog, null, false);
            // i always holds the ID of the view being looked up, so when a lookup returns null the
            // exception below names that exact view.
            int i = R.id.arrow;
            ImageView arrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.arrow);
            if (arrow != null) {
                // The root is cast only after the first lookup succeeds; if the layout's root is
                // not a ConstraintLayout this cast throws ClassCastException.
                ConstraintLayout layout = (ConstraintLayout) view;
                i = R.id.ibClose;
                ImageButton closeButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ibClose);
                if (closeButton != null) {
                    i = R.id.layoutImage;
                    LottieAnimationView imageView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layoutImage);
                    if (imageView != null) {
                        i = R.id.tvMessage;
                        TextView messageView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvMessage);
                        if (messageView != null) {
                            i = R.id.vPrimary;
                            TextView primaryView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.vPrimary);
                            if (primaryView != null) {
                                return new AnimeAnnouncementBinding(layout, arrow, closeButton, imageView, messageView, primaryView);
                            }
                        }
                    }
                }
            }
            // Reached only when a required child is missing, so a layout mismatch surfaces here as
            // a NullPointerException instead of later as a null view.
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final AnimeAnnouncementBinding getBinding() {
        return (AnimeAnnouncementBinding) this.bindingDelegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Allowing back and outside taps to cancel is what routes those gestures into onCancel
        // below.
        setCancelable(true);
        ConstraintLayout constraintLayout = getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Dialog width is the screen width minus margin_2 on each side; e.g. a 1080 px screen with
        // a 32 px margin gives 1080 - 2 * 32 = 1016 px.
        int width = getResources().getDisplayMetrics().widthPixels - getResources().getDimensionPixelSize(R.dimen.margin_2) * 2;
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -2 is WRAP_CONTENT, so the height follows the content; this runs after
                // super.onStart so it applies to the window of the dialog being shown.
                window.setLayout(width, -2);
            }
        }
        if (dialog != null) {
            Window window2 = dialog.getWindow();
            View decorView = window2 != null ? window2.getDecorView() : null;
            if (decorView != null) {
                // Colour 0 is fully transparent, so the window draws no background of its own
                // behind the layout.
                decorView.setBackgroundColor(0);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        getBinding().ibClose.setOnClickListener(new ActionClickListener(this, 2));
        getBinding().arrow.setOnClickListener(new ToolsClickListener(this, 1));
        getBinding().layoutImage.setOutlineProvider(new RoundedOutlineProvider(this));
        // Clips the animation view to whatever outline the provider set above supplies.
        getBinding().layoutImage.setClipToOutline(true);
        TextView textView = getBinding().tvMessage;
        int lineHeight = getBinding().tvMessage.getLineHeight();
        String string = getResources().getString(R.string.popup_new_anime_subtitle_create_avatar);
        Intrinsics.checkNotNullExpressionValue(string, "getString(textRes)");
        String logo = getString(R.string.ai_logo);
        Intrinsics.checkNotNullExpressionValue(logo, "getString(R.string.ai_logo)");
        // The length of the text before the first occurrence of the logo is the span start. E.g.
        // message "Try LOGO now" with logo "LOGO" gives start 4 and end 4 + 4 = 8, so the icon
        // covers exactly the logo characters. If the logo is absent, split returns the whole
        // string, the start equals its length and the end lies past it.
        int length = ((String) StringsKt.split(string, new String[]{logo}, false, 0).get(0)).length();
        int length2 = logo.length() + length;
        SpannableString spannableString = new SpannableString(string);
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.ic_ai);
        Intrinsics.checkNotNull(drawable);
        // The icon is scaled to a square one text line tall, so it matches the height of the
        // surrounding text.
        drawable.setBounds(0, 0, lineHeight, lineHeight);
        // If the range falls outside the text, setSpan throws; the throwable goes to ResultKt.createFailure and
        // the text is still set without the icon.
        try {
            // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the range is not
            // covered by the icon.
            spannableString.setSpan(new ImageSpan(drawable), length, length2, 33);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        textView.setText(spannableString);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Only cancellation reaches this callback; a dismiss that does not go through onCancel
        // leaves it unrun.
        kotlin.jvm.functions.Function0<kotlin.Unit> function0 = this.onDismissCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
