// Stand-in name for AndroidX androidx.fragment.app.DialogFragment under its shrunk member names:
// H = onCreate, I = onCreateView, T = onViewCreated, R = onStart, E = a Bundle lifecycle hook the
// callers override with an empty body, J0 = the dialog, j0 = setCancelable, k0 = setStyle,
// m = getLayoutInflater, u = getResources, v/w = getString, Y/X = requireContext, f0 = the "called"
// flag and f0() = dismiss, g0 = dismiss (state loss allowed or not), e0 = startActivity.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m_2 extends DialogFragment {
    public Dialog J0;
    public boolean f0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        H(savedInstanceState);
    }

    public void H(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        J0 = dialog;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return I(inflater, container, savedInstanceState);
    }

    public View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        T(view, savedInstanceState);
    }

    public void T(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        R();
    }

    public void R() {
        super.onStart();
    }

    public void E(Bundle bundle) {
        f0 = true;
    }

    public final void j0(boolean cancelable) {
        setCancelable(cancelable);
    }

    public final void k0(int style, int theme) {
        setStyle(style, theme);
    }

    public final LayoutInflater m() {
        return getLayoutInflater();
    }

    public final Resources u() {
        return getResources();
    }

    public final String v(int resId) {
        return getString(resId);
    }

    public final Context Y() {
        return requireContext();
    }
    public final String w(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public final Context X() {
        return requireContext();
    }

    public final void e0(android.content.Intent intent) {
        startActivity(intent);
    }

    public final void f0() {
        dismiss();
    }

    /** dismissInternal(allowStateLoss, fromOnDismiss, immediate). */
    public final void g0(boolean allowStateLoss, boolean fromOnDismiss, boolean immediate) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
