/*
 * Shows a centered share prompt with close, share and exit controls, and logs an analytics event
 * each time the fragment is created. onCreate applies the dialog style before the dialog is built.
 * onCreateView sets the rounded window background and returns the root of the lazily inflated
 * binding. onViewCreated attaches the click listeners. The exit control is hidden as soon as the
 * view exists, so users see only close and share.
 */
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
import androidx.fragment.app.DialogFragment;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import databinding.DialogShareBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.remove.listener.CloseClickListener;
import app.remove.listener.SaveClickListener;
import app.remove.listener.ShareClickListener;

import ixvelio.app.remove.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareDialogFragment extends DialogFragment {
    public kotlin.jvm.functions.Function0<kotlin.Unit> onShared;
    /**
     * Caches one DialogShareBinding per fragment; it is first used in onCreateView, which triggers
     * inflation.
     */
    public final Lazy binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it sits in onCreate:
        // STYLE_NO_TITLE drops the title bar and CenterDialog supplies the theme.
        setStyle(STYLE_NO_TITLE, R.style.CenterDialog);
        // Sends the event name POPUP_SHARE_APP_LAUNCH with an empty Bundle. onCreate runs again
        // when the fragment is recreated, so one visible popup can report the event more than
        // once.
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).a.c(null, "POPUP_SHARE_APP_LAUNCH", new Bundle(), false, true, null);
    }

    public ShareDialogFragment() {
        // Inflates the share layout and binds its views lazily
        final class BindingFactory extends Lambda implements Function0 {
            BindingFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Eight child views are required. i tracks the id being looked up, so a missing
                // one raises a NullPointerException naming that id; the root must be a
                // ConstraintLayout or the cast fails.
                View lFView = ShareDialogFragment.this.getLayoutInflater().inflate(R.layout.dialog_share, null, false);

                int i = R.id.btnClose;
                ImageButton lBtnClose = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(lFView, R.id.btnClose);
                if (lBtnClose != null) {
                    i = R.id.btnExit;
                    LinearLayout lBtnExit = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(lFView, R.id.btnExit);
                    if (lBtnExit != null) {
                        i = R.id.btnShare;
                        LinearLayout lBtnShare = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(lFView, R.id.btnShare);
                        if (lBtnShare != null) {
                            i = R.id.ivShareImage;
                            ImageView lIvShareImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(lFView, R.id.ivShareImage);
                            if (lIvShareImage != null) {
                                i = R.id.tvCancel;
                                TextView lTvCancel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(lFView, R.id.tvCancel);
                                if (lTvCancel != null) {
                                    i = R.id.tvConfirm;
                                    TextView lTvConfirm = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(lFView, R.id.tvConfirm);
                                    if (lTvConfirm != null) {
                                        i = R.id.tvShareBody;
                                        TextView lTvShareBody = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(lFView, R.id.tvShareBody);
                                        if (lTvShareBody != null) {
                                            i = R.id.tvShareTitle;
                                            TextView lTvShareTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(lFView, R.id.tvShareTitle);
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
                String lErrId = lFView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(lErrId));
            }
        }
        binding = LazyKt.lazy(new BindingFactory());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog and its window are null-checked, so the background call is skipped when there
        // is no dialog window.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_rounded_action_sheet);
        }
        // Returning the cached binding root ties the listeners set in onViewCreated to the same
        // view tree shown in the dialog.
        ConstraintLayout lRoot = getBinding().root;
        return lRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getBinding().btnClose.setOnClickListener(new SaveClickListener(this, 1));
        getBinding().btnShare.setOnClickListener(new ShareClickListener(this, 1));
        LinearLayout exitButton = getBinding().btnExit;
        // btnExit is hidden here but still gets a listener below, so making it visible again is
        // enough to make it respond to taps.
        exitButton.setVisibility(View.GONE);
        getBinding().btnExit.setOnClickListener(new CloseClickListener(this, 2));
    }

    public final DialogShareBinding getBinding() {
        return (DialogShareBinding) binding.getValue();
    }
}
