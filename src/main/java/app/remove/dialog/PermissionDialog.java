/*
 * Shows a centred, non-cancelable permission prompt with cancel and go-to-settings buttons, using
 * a view binding inflated lazily on the first getBinding call. onCreate sets the style, and
 * onCreateView gives the window a rounded background and returns the binding root. onViewCreated
 * then attaches the two click listeners. The go-to-settings listener logs an event, dismisses this
 * dialog and runs onGoSetting, while onDismiss runs the dismiss callback whenever the dialog is
 * dismissed, whatever closed it.
 */
package app.remove.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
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
import androidx.viewbinding.ViewBindings;

import databinding.PermissionBinding;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import ixvelio.app.remove.R;

public final class PermissionDialog extends DialogFragment {
    /**
     * Read by SettingsClickListener action 0 after it dismisses this dialog; if left null, that
     * click only logs and dismisses.
     */
    public Function0<Unit> onGoSetting;
    /**
     * A callback field, separate from the inherited dismiss() method, that onDismiss runs after
     * the base class has handled the dismissal.
     */
    public Function0<Unit> dismiss;
    public final Lazy binding$delegate;

    public PermissionDialog() {
        final class BindingInflater extends Lambda<PermissionBinding> implements Function0<PermissionBinding> {
            @Override
            public PermissionBinding invoke() {
                View view = PermissionDialog.this.getLayoutInflater().inflate(R.layout.dialog_permission, null, false);
                int missingId = R.id.imgPermission;
                ImageView imgPermission = (ImageView) ViewBindings.findChildViewById(view, R.id.imgPermission);
                if (imgPermission != null) {
                    missingId = R.id.tvPermission;
                    TextView tvPermission = (TextView) ViewBindings.findChildViewById(view, R.id.tvPermission);
                    if (tvPermission != null) {
                        missingId = R.id.vCancel;
                        LinearLayout vCancel = (LinearLayout) ViewBindings.findChildViewById(view, R.id.vCancel);
                        if (vCancel != null) {
                            missingId = R.id.vGoSetting;
                            LinearLayout vGoSetting = (LinearLayout) ViewBindings.findChildViewById(view, R.id.vGoSetting);
                            if (vGoSetting != null) {
                                return new PermissionBinding((ConstraintLayout) view, imgPermission, tvPermission,
                                        vCancel, vGoSetting);
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInflater() {
                super(0);
            }
        }
        // Kotlin lazy inflates once on first access and returns the cached binding afterwards, so
        // onCreateView and onViewCreated work on the same views.
        binding$delegate = LazyKt.lazy(new BindingInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CenterDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The null checks let this step be skipped when no dialog or window exists, instead of
        // failing.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.bg_rounded_action_sheet);
            }
        }
        // Back presses and outside taps do not close the prompt; only the two buttons act.
        setCancelable(false);
        ConstraintLayout root = getBinding().rootView;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Cancel uses a listener with code 4, and go-to-settings uses SettingsClickListener code
        // 0, which logs, dismisses and calls onGoSetting.
        getBinding().vCancel.setOnClickListener(new MultiActionClickListener(this, 4));
        getBinding().vGoSetting.setOnClickListener(new SettingsClickListener(this, 0));
    }

    public final PermissionBinding getBinding() {
        return (PermissionBinding) binding$delegate.getValue();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super runs first, so the base class finishes its own dismissal handling before the
        // callback runs.
        super.onDismiss(dialog);
        Function0<Unit> callback = dismiss;
        if (callback != null) {
            callback.invoke();
        }
    }
}
