/*
 * Builds the bottom sheet's whole content in code: a single padded TextView with the close text,
 * whose click goes to ToolsClickListener type 3.
 */
package exitdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.remove.listener.ToolsClickListener;
import ixvelio.app.remove.R;

/**
 * Bottom sheet shown on leaving a screen; its close button dismisses it (ToolsClickListener type 3).
 */
public class ExitDialog extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView close = new TextView(inflater.getContext());
        close.setText(R.string.exit_dialog_close);
        // 24 dp converted to pixels and truncated: 72 at density 3, 66 at density 2.75.
        int pad = (int) (24 * inflater.getContext().getResources().getDisplayMetrics().density);
        close.setPadding(pad, pad, pad, pad);
        close.setOnClickListener(new ToolsClickListener(this, 3));
        return close;
    }
}
