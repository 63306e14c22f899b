/*
 * Holds typed references to the dialog layout's root and its free, pro and sale views, looked up
 * once when the binding is built.
 */
package ixvelio.app.remove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ixvelio.app.remove.R;

/**
 * View binding for layout/download_enhance_image_selection_dialog.xml (DownloadEnhanceImageDialog).
 */
public class DownloadEnhanceImageSelectionDialogBinding {
    public final LinearLayout root;
    public final LinearLayout vFree;
    public final LinearLayout vPro;
    public final TextView tvSale;

    private DownloadEnhanceImageSelectionDialogBinding(LinearLayout root) {
        this.root = root;
        vFree = root.findViewById(R.id.vFree);
        vPro = root.findViewById(R.id.vPro);
        tvSale = root.findViewById(R.id.tvSale);
    }

    public static DownloadEnhanceImageSelectionDialogBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied until it is added to one.
        return inflate(inflater, null, false);
    }

    public static DownloadEnhanceImageSelectionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached and adds the view itself, so the returned root is the
        // inflated view rather than the parent.
        View view = inflater.inflate(R.layout.download_enhance_image_selection_dialog, parent, false);
        if (attachToParent) parent.addView(view);
        return new DownloadEnhanceImageSelectionDialogBinding((LinearLayout) view);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
