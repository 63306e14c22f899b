/*
 * Shows an announcement dialog with a close button, an image area, a message and a primary action
 * button. The view binding is inflated lazily on the first getBinding() call. onCreateView applies
 * the rounded background and returns the binding root, and onViewCreated attaches the two click
 * listeners to that same binding. onCreateDialog and onCreate fix the window width and style
 * before the view exists. Cancelling the dialog runs onDismissCallback; both callback fields stay
 * null until a caller assigns them.
 */
package app.remove.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.Unit;

import databinding.EnhanceImageAnnouncementDialogBinding;

import androidx.viewbinding.ViewBindings;

import app.remove.listener.CloseClickListener;
import listener.PrimaryActionClickListener;

public final class AnnouncementDialogFragment extends DialogFragment {
    /**
     * Holds the binding until first use; the initializer calls getLayoutInflater(), so
     * getBinding() must not run before the fragment can supply an inflater.
     */
    public final Lazy binding$delegate;
    /**
     * Null means no confirm action is wired. This class never reads this field itself.
     */
    public Function0<Unit> onConfirmCallback;
    /**
     * Run from onCancel only, so a dialog closed through dismiss() does not trigger it.
     */
    public Function0<Unit> onDismissCallback;

    public AnnouncementDialogFragment() {
        super();
        // Inflates the announcement layout and binds its views; fails naming the first missing view.
        final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                View view = AnnouncementDialogFragment.this.getLayoutInflater()
                        .inflate(ixvelio.app.remove.R.layout.enhance_image_announcement_dialog, null, false);
                // missingId always holds the ID of the view being looked up next. When a lookup
                // returns null, control falls through to the throw with that ID; for example, a
                // missing ivAfter leaves missingId set to ivAfter's ID.
                int missingId = ixvelio.app.remove.R.id.ibClose;
                ImageButton ibClose = (ImageButton) ViewBindings.findChildViewById(view, ixvelio.app.remove.R.id.ibClose);
                if (ibClose != null) {
                    missingId = ixvelio.app.remove.R.id.ivAfter;
                    ImageView ivAfter = (ImageView) ViewBindings.findChildViewById(view, ixvelio.app.remove.R.id.ivAfter);
                    if (ivAfter != null) {
                        missingId = ixvelio.app.remove.R.id.ivBefore;
                        ImageView ivBefore = (ImageView) ViewBindings.findChildViewById(view,
                                ixvelio.app.remove.R.id.ivBefore);
                        if (ivBefore != null) {
                            missingId = ixvelio.app.remove.R.id.ivThumb;
                            ImageView ivThumb = (ImageView) ViewBindings.findChildViewById(view,
                                    ixvelio.app.remove.R.id.ivThumb);
                            if (ivThumb != null) {
                                missingId = ixvelio.app.remove.R.id.layoutImage;
                                LinearLayout layoutImage = (LinearLayout) ViewBindings.findChildViewById(view,
                                        ixvelio.app.remove.R.id.layoutImage);
                                if (layoutImage != null) {
                                    missingId = ixvelio.app.remove.R.id.tvMessage;
                                    TextView tvMessage = (TextView) ViewBindings.findChildViewById(view,
                                            ixvelio.app.remove.R.id.tvMessage);
                                    if (tvMessage != null) {
                                        missingId = ixvelio.app.remove.R.id.vPrimary;
                                        AppCompatButton vPrimary = (AppCompatButton) ViewBindings.findChildViewById(view,
                                                ixvelio.app.remove.R.id.vPrimary);
                                        if (vPrimary != null) {
                                            return new EnhanceImageAnnouncementDialogBinding((ConstraintLayout) view,
                                                    ibClose, ivAfter, ivBefore, ivThumb, layoutImage, tvMessage,
                                                    vPrimary);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after one of the nested lookups returned null; the message names
                // the first view that was not found.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInitializer() {
                super(0);
            }
        }
        // LazyKt.lazy with no mode argument is synchronized, so concurrent first calls still
        // inflate the layout only once.
        this.binding$delegate = LazyKt.lazy(new BindingInitializer());

    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Cancellation comes from the back key or an outside touch, which setCancelable(true) in
        // onCreateView permits.
        Function0<Unit> function0 = this.onDismissCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, combined with the CenterDialog theme.
        setStyle(1, ixvelio.app.remove.R.style.CenterDialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            // Width is 80% of the screen, truncated to int, and -2 is WRAP_CONTENT for height; for
            // example, 1080 px gives 864 px.
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8), -2);
        }
        return onCreateDialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(ixvelio.app.remove.R.drawable.bg_rounded_action_sheet);
            }
        }
        // Keeps back-key and outside-touch cancellation enabled, which is the only path to
        // onDismissCallback.
        setCancelable(true);
        // The first getBinding() call happens here, so inflation occurs during onCreateView.
        ConstraintLayout constraintLayout = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Both listeners receive this fragment, so their handlers act on this instance's state at
        // click time.
        getBinding().ibClose.setOnClickListener(new CloseClickListener(this, 1));
        getBinding().vPrimary.setOnClickListener(new PrimaryActionClickListener(this, 1));
    }

    public final EnhanceImageAnnouncementDialogBinding getBinding() {
        // Returns the same binding object on every call after the first inflation.
        return (EnhanceImageAnnouncementDialogBinding) this.binding$delegate.getValue();
    }
}
