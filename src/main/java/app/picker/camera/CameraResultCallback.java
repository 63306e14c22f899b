/*
 * Serves two callback roles in one class: as a media3 listener event it passes the wrapped event
 * time to each analytics listener, and as an activity result callback it hands a successful camera
 * capture to the image picker and sets the ad service's app-open loading flag to false.
 */
package app.picker.camera;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import java.io.File;
import java.util.Objects;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.picker.ImagePickerActivity;

/**
 * The type of wrapped depends on which interface is used: invoke needs an EventTime, and onActivityResult
 * needs an ImagePickerActivity, or the cast throws.
 */
public final class CameraResultCallback implements ListenerSet.Event, ActivityResultCallback {
    public final Object wrapped;

    public CameraResultCallback(Object obj) {
        this.wrapped = obj;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.wrapped;
        ((AnalyticsListener) obj).o(eventTime);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ImagePickerActivity activity = (ImagePickerActivity) this.wrapped;
        ActivityResult result = (ActivityResult) obj;
        // -1 is Activity.RESULT_OK, so cancelled or failed captures skip picking and logging.
        if (result.getResultCode() == -1) {
            File file = activity.getViewModel().cameraFile;
            // A null camera file means there is no capture target, so nothing is picked or logged.
            if (file != null) {
                Uri fromFile = Uri.fromFile(file);
                activity.onImagePicked(fromFile, false);
                Bundle bundle = new Bundle();
                // log the camera pick to analytics
                AnalyticsKt.getAnalytics(Firebase.INSTANCE).a.c(null, "IMAGE_PICKER_CAMERA", bundle, false, true, null);
            }
        }
        // This runs for every result, success or not, so the loading flag is cleared even after a
        // cancelled capture.
        Objects.requireNonNull(AdsService.INSTANCE);
        AdsService.appOpenLoading = false;
    }
}
