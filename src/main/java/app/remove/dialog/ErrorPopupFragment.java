/*
 * Shows a centered error popup that cannot be cancelled, with its views supplied by a lazily built
 * binding. The constructor stores a factory in binding. The first getBinding() call, from
 * onCreateView, inflates the layout and checks each required child, and later calls reuse that
 * object. onViewCreated reads errorType, so a caller must set it before the view is created to get
 * the server-error variant. Any other value keeps the layout's own image and text.
 */
package app.remove.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import databinding.ErrorPopupBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui.handlers.FloatingActionClickListener;

import ixvelio.app.remove.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorPopupFragment extends androidx.fragment.app.DialogFragment {
    /**
     * Kotlin's default lazy runs the factory at most once, so every getBinding() returns the same
     * views.
     */
    public final Lazy binding;
    /**
     * Starts at 1 from the constructor, and only the value 2 changes what onViewCreated shows.
     */
    public int errorType;

    public ErrorPopupFragment() {
        final class ErrorPopupBindingFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ErrorPopupFragment fragment = ErrorPopupFragment.this;
                View inflate = fragment.getLayoutInflater().inflate(R.layout.error_popup, null, false);
                // id is reassigned before each lookup, so on failure it still holds the ID that
                // was not found. If tvTitle is absent, the checks stop there and the exception
                // names tvTitle's resource.
                int id = R.id.imgMain;
                ImageView imgMain = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                if (imgMain != null) {
                    id = R.id.tvContent;
                    TextView tvContent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                    if (tvContent != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                        if (tvTitle != null) {
                            id = R.id.vGoSetting;
                            LinearLayout vGoSetting = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                            if (vGoSetting != null) {
                                // The cast assumes the layout's root view is a ConstraintLayout.
                                return new ErrorPopupBinding((ConstraintLayout) inflate, imgMain, tvContent, tvTitle, vGoSetting);
                            }
                        }
                    }
                }
                String resourceName = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public ErrorPopupBindingFactory() {
                super(0);
            }
        }
        this.binding = LazyKt.lazy(new ErrorPopupBindingFactory());
        
        errorType = 1;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, so the dialog has no title bar and uses the
        // CenterDialog theme.
        setStyle(1, ixvelio.app.remove.R.style.CenterDialog);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // getDialog() and getWindow() may be null, so both are checked before the rounded
                // background is applied.
                window.setBackgroundDrawableResource(ixvelio.app.remove.R.drawable.bg_rounded_action_sheet);
            }
        }
        // Back presses and outside taps no longer close the popup, so it must be dismissed from
        // code.
        setCancelable(false);
        // This is normally the first getBinding() call, so the layout is inflated here.
        ConstraintLayout constraintLayout = getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Type 2 switches the popup to the unknown/server error variant
        if (errorType == 2) {
            getBinding().imgMain.setImageResource(R.drawable.ic_server_error);
            getBinding().tvTitle.setText(getString(R.string.popup_error_unknown_title));
            getBinding().tvContent.setText(getString(R.string.popup_error_unknown_body));
        }
        // The listener receives this fragment and type 2.
        getBinding().vGoSetting.setOnClickListener(new FloatingActionClickListener(this, 2));
    }

    /**
     * Each access goes through binding.getValue(). The ErrorPopupBinding itself is built by the
     * factory's invoke().
     */
    public final ErrorPopupBinding getBinding() {
        return (ErrorPopupBinding) this.binding.getValue();
    }
}
