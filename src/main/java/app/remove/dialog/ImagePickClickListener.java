/*
 * Handles a tap on the free option: it closes the sheet and, when the host is ImagePickerActivity,
 * hands that activity the image Uri and the sample flag.
 */
package app.remove.dialog;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ixvelio.app.remove.screen.picker.ImagePickerActivity;

public final class ImagePickClickListener implements android.view.View.OnClickListener {
    public final EnhanceModeBottomSheet sheet;
    public final Uri uri;
    public final boolean isSample;

    public ImagePickClickListener(EnhanceModeBottomSheet enhanceModeBottomSheet, Uri uri, boolean isSample) {
        this.sheet = enhanceModeBottomSheet;
        this.uri = uri;
        this.isSample = isSample;
    }

    @Override
    public final void onClick(View view) {
        // The values are copied into locals from the fields set in the constructor, so each tap
        // uses the Uri and flag captured when the listener was built.
        EnhanceModeBottomSheet enhanceModeBottomSheet = this.sheet;
        Uri uri = this.uri;
        boolean isSampleImage = this.isSample;
        enhanceModeBottomSheet.dismiss();
        // If the host is not an ImagePickerActivity, or getActivity returns null, the tap only
        // dismisses the sheet.
        FragmentActivity host = enhanceModeBottomSheet.getActivity();
        ImagePickerActivity imagePickerActivity = host instanceof ImagePickerActivity ? (ImagePickerActivity) host : null;
        if (imagePickerActivity != null) {
            // The flag is stored before proceedWithImage is called, so that call already sees the
            // right value.
            imagePickerActivity.isSampleImage = isSampleImage;
            imagePickerActivity.proceedWithImage(uri);
        }
    }
}
