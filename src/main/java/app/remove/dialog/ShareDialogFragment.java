package app.remove.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.m_2;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import databinding.DialogShareBinding;

import fb.bj0;

import app.remove.listener.CloseClickListener;
import app.remove.listener.SaveClickListener;
import app.remove.listener.ShareClickListener;

import ixvelio.app.remove.R;

/**
 * Share prompt dialog. Its views come from dialog_share through the binding held in binding, so
 * every view access goes through getBinding().
 */
public final class ShareDialogFragment extends m_2 {
    public static final int defaultFlags;
    public kotlin.jvm.functions.Function0<kotlin.Unit> onShared;
    public final ug.f_2 binding;

    static {
        defaultFlags = 0;
    }

    @Override
    public void H(Bundle savedInstanceState) {
        super.H(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CenterDialog);
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).a.c(null, "POPUP_SHARE_APP_LAUNCH", new Bundle(), false, true, null);
    }

    public ShareDialogFragment() {
        // Inflates the share layout and binds its views lazily
        final class BindingFactory extends gh.j_2 implements fh.a_2 {
            BindingFactory() {
                super(0);
            }

            @Override
            public Object a() {
                View lFView = ShareDialogFragment.this.getLayoutInflater().inflate(R.layout.dialog_share, null, false);

                // i always holds the id being looked up, so the exception below names the first
                // view the layout is missing.
                int i = R.id.btnClose;
                ImageButton lBtnClose = (ImageButton) b0.b_2.f(lFView, R.id.btnClose);
                if (lBtnClose != null) {
                    i = R.id.btnExit;
                    LinearLayout lBtnExit = (LinearLayout) b0.b_2.f(lFView, R.id.btnExit);
                    if (lBtnExit != null) {
                        i = R.id.btnShare;
                        LinearLayout lBtnShare = (LinearLayout) b0.b_2.f(lFView, R.id.btnShare);
                        if (lBtnShare != null) {
                            i = R.id.ivShareImage;
                            ImageView lIvShareImage = (ImageView) b0.b_2.f(lFView, R.id.ivShareImage);
                            if (lIvShareImage != null) {
                                i = R.id.tvCancel;
                                TextView lTvCancel = (TextView) b0.b_2.f(lFView, R.id.tvCancel);
                                if (lTvCancel != null) {
                                    i = R.id.tvConfirm;
                                    TextView lTvConfirm = (TextView) b0.b_2.f(lFView, R.id.tvConfirm);
                                    if (lTvConfirm != null) {
                                        i = R.id.tvShareBody;
                                        TextView lTvShareBody = (TextView) b0.b_2.f(lFView, R.id.tvShareBody);
                                        if (lTvShareBody != null) {
                                            i = R.id.tvShareTitle;
                                            TextView lTvShareTitle = (TextView) b0.b_2.f(lFView, R.id.tvShareTitle);
                                            if (lTvShareTitle != null) {
                                                return new DialogShareBinding(
                                                        (ConstraintLayout) lFView, lBtnClose, lBtnExit, lBtnShare,
                                                        lIvShareImage, lTvCancel, lTvConfirm,
                                                        lTvShareBody, lTvShareTitle
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the required views is absent. It fails fast instead of
                // returning a binding with null fields.
                String lErrId = lFView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(lErrId));
            }
        }
        binding = bj0.c(new BindingFactory());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window background is only set when both the dialog and its window exist. Without
        // this the rounded sheet background is not applied.
        if (J0 != null && J0.getWindow() != null) {
            J0.getWindow().setBackgroundDrawableResource(R.drawable.bg_rounded_action_sheet);
        }
        ConstraintLayout lRoot = getBinding().root;
        return lRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getBinding().btnClose.setOnClickListener(new SaveClickListener(this, 1));
        getBinding().btnShare.setOnClickListener(new ShareClickListener(this, 1));
        // The exit button is hidden here, so its listener fires only if something later makes it
        // visible again.
        LinearLayout exitButton = getBinding().btnExit;
        exitButton.setVisibility(View.GONE);
        getBinding().btnExit.setOnClickListener(new CloseClickListener(this, 2));
    }

    public final DialogShareBinding getBinding() {
        return (DialogShareBinding) binding.getValue();
    }
}
