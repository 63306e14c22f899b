/*
 * Shows a non-cancelable confirmation dialog whose title, body and button labels come from public
 * string fields, so callers must set these fields before the view is created. A binding inflated
 * on first use is shared by the lifecycle methods. onCreate picks the style, and onCreateView sets
 * the window background and returns the root. onViewCreated copies the fields into the views and
 * attaches the two button listeners.
 */
package app.remove.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.ui.handlers.MenuClickListener;

import app.remove.listener.PlanClickListener;

import databinding.ConfirmBinding;

import ixvelio.app.remove.R;

public final class ConfirmDialog extends androidx.fragment.app.DialogFragment {
    /**
     * All four texts default to empty; an empty title hides the title view rather than showing a
     * blank line.
     */
    public String title = "";

    public String content = "";
    public String cancelText = "";
    public String confirmText = "";

    /**
     * Inflated by BindingInitializer on first access, at most once per dialog instance.
     */
    public final Lazy bindingDelegate = LazyKt.lazy(new BindingInitializer());

    public kotlin.jvm.functions.Function0<kotlin.Unit> onCancelCallback;
    public kotlin.jvm.functions.Function0<kotlin.Unit> onConfirmCallback;

    // Inflates the dialog layout and binds its views.
    final class BindingInitializer extends Lambda implements Function0 {
        BindingInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            View view = ConfirmDialog.this.getLayoutInflater().inflate(R.layout.dialog_confirm, null, false);
            // i tracks the ID under lookup so the exception below names the first view that is
            // missing.
            int i = R.id.tvCancel;
            TextView cancelView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvCancel);
            if (cancelView != null) {
                i = R.id.tvConfirm;
                TextView confirmView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvConfirm);
                if (confirmView != null) {
                    i = R.id.tvContent;
                    TextView contentView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvContent);
                    if (contentView != null) {
                        i = R.id.tvTitle;
                        TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvTitle);
                        if (titleView != null) {
                            i = R.id.vCancel;
                            LinearLayout cancelLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.vCancel);
                            if (cancelLayout != null) {
                                i = R.id.vConfirm;
                                LinearLayout confirmLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.vConfirm);
                                if (confirmLayout != null) {
                                    // The inflated view itself becomes the binding root; it must
                                    // be a LinearLayout or the cast throws ClassCastException.
                                    return new ConfirmBinding((LinearLayout) view, cancelView, confirmView, contentView, titleView, cancelLayout, confirmLayout);
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final ConfirmBinding getBinding() {
        return (ConfirmBinding) this.bindingDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is STYLE_NO_TITLE; setStyle runs here, before the dialog is created, so that the style
        // takes effect.
        setStyle(1, R.style.CenterDialog);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // getDialog returns null when the fragment is not shown as a dialog, and in that case no
        // window background is set.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            Window window2 = window;
            if (window != null) {
                window2.setBackgroundDrawableResource(R.drawable.bg_rounded_action_sheet);
            }
        }
        // Back and outside taps cannot close it, so closing depends on the button listeners or on
        // the caller.
        setCancelable(false);
        LinearLayout linearLayout = getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
        return linearLayout;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        boolean z = false;
        // Any non-empty title is shown; the default empty string leaves the view GONE (8), so it
        // takes no space in the layout.
        if (this.title.length() > 0) {
            z = true;
        }
        if (z) {
            getBinding().tvTitle.setText(this.title);
        } else {
            getBinding().tvTitle.setVisibility(8);
        }
        // The body and both labels are set even when empty, so a field left unset shows as empty
        // text.
        getBinding().tvContent.setText(this.content);
        getBinding().tvCancel.setText(this.cancelText);
        getBinding().tvConfirm.setText(this.confirmText);
        getBinding().vCancel.setOnClickListener(new MenuClickListener(this, 2));
        getBinding().vConfirm.setOnClickListener(new PlanClickListener(this, 1));
    }
}
