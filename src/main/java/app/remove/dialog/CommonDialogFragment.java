/*
 * Shows a centered, non-cancelable dialog with an optional icon, title, message and up to two
 * buttons, set up through public fields that must be filled in before the fragment is shown.
 * onCreateDialog sizes the window. onCreateView sets the rounded background and returns the root
 * of the lazily built binding. onViewCreated copies the fields into the views and attaches the
 * button listeners. The fields are read only in onViewCreated, so changing them later has no
 * effect until the view is created again. onDismissCallback runs after every dismissal.
 */
package app.remove.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import databinding.DialogCommonBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.remove.listener.ActionClickListener;
import app.remove.listener.OptionClickListener;

import ixvelio.app.remove.R;

import util.BooleanExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommonDialogFragment extends androidx.fragment.app.DialogFragment {
    /**
     * Drawable resource id for ivIcon; null keeps the icon hidden and skips setting any image.
     */
    public Integer iconRes;
    /**
     * An empty title hides tvTitle; any non-empty string shows it.
     */
    public String title = "";
    /**
     * Being a CharSequence, the message can carry styled text straight into tvContent.
     */
    public CharSequence message = "";
    /**
     * Gravity applied to both the title and the message; 17 is Gravity.CENTER (CENTER_HORIZONTAL 1
     * combined with CENTER_VERTICAL 16).
     */
    public int gravity = 17;
    /**
     * A null primaryAction hides vPrimary; otherwise its label becomes the button text.
     */
    public DialogAction primaryAction;
    public DialogAction secondaryAction;
    /**
     * Run from onDismiss after super.onDismiss; null means nothing extra happens on dismissal.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onDismissCallback;
    /**
     * Holds one DialogCommonBinding for the fragment's lifetime: the first getBinding call
     * inflates it, and later calls return the same views.
     */
    public final Lazy binding;

    public CommonDialogFragment() {
        // Inflates the common dialog layout and binds its views lazily
        final class BindingFactory extends Lambda implements Function0 {
            BindingFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Inflating with no parent and attachToRoot false returns the layout root itself,
                // which the code below expects to be a LinearLayout.
                View lFView = CommonDialogFragment.this.getLayoutInflater().inflate(R.layout.dialog_common, null, false);

                // i always holds the id currently being looked up, so when a lookup returns null
                // the exception below names the first missing view; a layout without tvTitle, for
                // example, fails with that id's resource name.
                int i = R.id.ivIcon;
                ImageView lIvIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(lFView, R.id.ivIcon);
                if (lIvIcon != null) {
                    i = R.id.tvContent;
                    TextView lTvContent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(lFView, R.id.tvContent);
                    if (lTvContent != null) {
                        i = R.id.tvTitle;
                        TextView lTvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(lFView, R.id.tvTitle);
                        if (lTvTitle != null) {
                            i = R.id.vPrimary;
                            AppCompatButton lVPrimary = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(lFView, R.id.vPrimary);
                            if (lVPrimary != null) {
                                i = R.id.vSecondary;
                                AppCompatButton lVSecondary = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(lFView, R.id.vSecondary);
                                if (lVSecondary != null) {
                                    return new DialogCommonBinding(
                                            (LinearLayout) lFView, lIvIcon, lTvContent, lTvTitle,
                                            lVPrimary, lVSecondary
                                    );
                                }
                            }
                        }
                    }
                }
                String lErrId = lFView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(lErrId));
            }
        }
        binding = LazyKt.lazy(new BindingFactory());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The null checks make this a no-op when the fragment has no dialog or the dialog has no
        // window.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_rounded_action_sheet);
        }
        // With cancelable off, back presses and outside touches do not close the dialog; it closes
        // only when code calls dismiss.
        setCancelable(false);
        LinearLayout lRoot = getBinding().rootView;
        return lRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView ltvTitle = getBinding().tvTitle;
        ltvTitle.setVisibility(title.length() > 0 ? View.VISIBLE : View.GONE);
        getBinding().tvTitle.setText(title);
        getBinding().tvContent.setText(message);
        Button lvSecondary = getBinding().vSecondary;
        DialogAction secondary = secondaryAction;
        int visibility;
        if (secondary != null) {
            String text = secondary.getLabel();
            // A null secondaryAction always hides the button; otherwise visibility depends on
            // whether the label is empty, and orFalse settles the case of a null label.
            visibility = !BooleanExtKt.orFalse(text != null ? Boolean.valueOf(text.isEmpty()) : null) ? View.VISIBLE : View.GONE;
        } else {
            visibility = View.GONE;
        }
        lvSecondary.setVisibility(visibility);
        Button lVPrimary = getBinding().vPrimary;
        visibility = primaryAction != null ? View.VISIBLE : View.GONE;
        lVPrimary.setVisibility(visibility);
        // Labels are set even on hidden buttons; a null action passes null to setText, which a
        // TextView shows as empty text.
        getBinding().vSecondary.setText(secondaryAction != null ? secondaryAction.getLabel() : null);
        getBinding().vPrimary.setText(primaryAction != null ? primaryAction.getLabel() : null);
        // setImageResource runs only for a non-null id, so auto-unboxing never meets null;
        // visibility is set separately just below.
        if (iconRes != null) {
            getBinding().ivIcon.setImageResource(iconRes);
        }
        ImageView lIvIcon = getBinding().ivIcon;
        visibility = iconRes != null ? View.VISIBLE : View.GONE;
        lIvIcon.setVisibility(visibility);
        // The same gravity goes to both text views, so title and message always share one
        // alignment.
        getBinding().tvTitle.setGravity(gravity);
        getBinding().tvContent.setGravity(gravity);
        getBinding().vSecondary.setOnClickListener(new ActionClickListener(this, 2));
        getBinding().vPrimary.setOnClickListener(new OptionClickListener(this, 1));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // Width is 80% of the screen width in pixels, truncated by the int cast: 1080 px gives
            // 864, and 1081 px also gives 864 (864.8 cut down). Height wraps the content.
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            int width = (int) (screenWidth * 0.8);
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, height);
        }
        return dialog;
    }

    public final DialogCommonBinding getBinding() {
        return (DialogCommonBinding) binding.getValue();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // super.onDismiss runs first. The field is copied to a local so the null check and the
        // call use the same callback even if the field is reassigned.
        kotlin.jvm.functions.Function0<kotlin.Unit> callback = onDismissCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
