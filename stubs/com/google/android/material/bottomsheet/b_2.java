// Stand-in name for Material's com.google.android.material.bottomsheet.BottomSheetDialogFragment under
// its shrunk member names: f0() and n0() = dismiss(), g() = getActivity(), X() = requireActivity(),
// Y() = requireContext().
package com.google.android.material.bottomsheet;

import androidx.fragment.app.FragmentActivity;

public class b_2 extends BottomSheetDialogFragment {
    public final void f0() {
        dismiss();
    }

    public final void n0() {
        dismiss();
    }

    public final FragmentActivity g() {
        return getActivity();
    }

    public final FragmentActivity X() {
        return requireActivity();
    }

    public final android.content.Context Y() {
        return requireContext();
    }
}
