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

import fb.bj0;

import app.ui.handlers.FloatingActionClickListener;

import ixvelio.app.remove.R;

/**
 * Popup for error states. errorType picks the variant and is read only in onViewCreated, so it
 * must be set before the view is created.
 */
public final class ErrorPopupFragment extends androidx.fragment.app.m_2 {
    public static final int DEFAULT_ID = 0;
    public final ug.f_2 binding;
    public int errorType;

    public ErrorPopupFragment() {
        // Looks up the required children in a fixed order. id always holds the lookup that ran
        // last, so a failure reports the first missing view.
        final class ErrorPopupBindingFactory extends gh.j_2 implements fh.a_2 {
            @Override
            public Object a() {
                ErrorPopupFragment fragment = ErrorPopupFragment.this;
                View inflate = fragment.m().inflate(R.layout.error_popup, null, false);
                int id = R.id.imgMain;
                ImageView imgMain = (ImageView) b0.b_2.f(inflate, id);
                if (imgMain != null) {
                    id = R.id.tvContent;
                    TextView tvContent = (TextView) b0.b_2.f(inflate, id);
                    if (tvContent != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = (TextView) b0.b_2.f(inflate, id);
                        if (tvTitle != null) {
                            id = R.id.vGoSetting;
                            LinearLayout vGoSetting = (LinearLayout) b0.b_2.f(inflate, id);
                            if (vGoSetting != null) {
                                return new ErrorPopupBinding((ConstraintLayout) inflate, imgMain, tvContent, tvTitle, vGoSetting);
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. id still names that view.
                String resourceName = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public ErrorPopupBindingFactory() {
                super(0);
            }
        }
        this.binding = bj0.c(new ErrorPopupBindingFactory());
        
        // The default is 1. Every value other than 2 keeps the image and texts from the layout.
        errorType = 1;
    }

    @Override
    public void H(Bundle bundle) {
        super.H(bundle);
        k0(1, ixvelio.app.remove.R.style.CenterDialog);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The dialog and its window can both be null at this point. The background is applied only
        // when both exist.
        Dialog dialog = this.J0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(ixvelio.app.remove.R.drawable.bg_rounded_action_sheet);
            }
        }
        j0(false);
        ConstraintLayout constraintLayout = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Type 2 switches the popup to the unknown/server error variant
        if (errorType == 2) {
            getBinding().imgMain.setImageResource(R.drawable.ic_server_error);
            getBinding().tvTitle.setText(v(R.string.popup_error_unknown_title));
            getBinding().tvContent.setText(v(R.string.popup_error_unknown_body));
        }
        getBinding().vGoSetting.setOnClickListener(new FloatingActionClickListener(this, 2));
    }

    /**
     * Each access goes through binding.getValue(). The ErrorPopupBinding itself is built by the
     * factory's a().
     */
    public final ErrorPopupBinding getBinding() {
        return (ErrorPopupBinding) this.binding.getValue();
    }
}
