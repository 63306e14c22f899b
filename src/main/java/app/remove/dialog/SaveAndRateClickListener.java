/*
 * Handles taps for five screens in one switch: the enhance-mode sheet, a QuaroVikActivity back
 * action, the enhance editor's save button, the home tutorial's dismiss and the settings rate
 * entry. Each branch casts target to its screen and acts on it. Every branch except the first two
 * logs a Firebase Analytics event through the shared AnalyticsKt.ANALYTICS instance, which is
 * created lazily under AnalyticsKt.LOCK. The save branch is the largest: it checks the free limit,
 * logs the faces and model used, and then either saves at once or offers a download choice.
 */
package app.remove.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.enhance.ui.EnhanceImageViewModel;

import androidx.core.os.BundleKt;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import fb.up0;

import app.enhance.FaceModelJsonFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.anime.result.QuaroVikActivity;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.picker.ImagePickerActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;

import kotlin.collections.CollectionsKt;
import util.PremiumStatus;
import kotlin.Pair;

/**
 * One listener class for several screens. type selects both the branch and the class target is
 * cast to, so a mismatched pair throws ClassCastException on click.
 */
public final class SaveAndRateClickListener implements android.view.View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1, 2 or 3, and any other value takes the settings branch.
     */
    public final int type;
    public final Object target;

    public SaveAndRateClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        // Every case returns, so no branch falls through into the next.
        switch (i) {
            // Only when the sheet is hosted by ImagePickerActivity does it open the premium plan
            // screen, tagged with source "select_enhance_quality". Any other host does nothing
            // more.
            case 0:
                EnhanceModeBottomSheet enhanceModeBottomSheet = (EnhanceModeBottomSheet) this.target;
                // The sheet is always dismissed first, whether or not the premium screen follows.
                enhanceModeBottomSheet.dismiss();
                FragmentActivity host = enhanceModeBottomSheet.getActivity();
                ImagePickerActivity imagePickerActivity = null;
                if (host instanceof ImagePickerActivity) {
                    imagePickerActivity = (ImagePickerActivity) host;
                }
                if (imagePickerActivity != null) {
                    // The premium screen is launched through the picker's quaroVikLauncher rather
                    // than startActivity, so its result goes to that launcher's callback.
                    ActivityResultLauncher<Intent> launcher = imagePickerActivity.quaroVikLauncher;
                    Intent intent = new Intent(imagePickerActivity, PremiumPlanActivity.class);
                    intent.putExtra("source", "select_enhance_quality");
                    launcher.launch(intent, null);
                    return;
                }
                return;
            case 1:
                QuaroVikActivity quaroVikActivity = (QuaroVikActivity) this.target;
                // Has the same effect as the system back key on that activity.
                quaroVikActivity.onBackPressed();
                return;
            case 2:
                EnhanceImageActivity enhanceImageActivity = (EnhanceImageActivity) this.target;
                // At the free limit, one of two things happens. If hasMaxFreeRewardAd holds, only
                // the reward prompt is shown and the save is abandoned. Otherwise the limit ad is
                // shown and the save below still runs.
                if (enhanceImageActivity.isFreeLimitReached()) {
                    AdsService adsService = AdsService.INSTANCE;
                    if (adsService.hasMaxFreeRewardAd()) {
                        enhanceImageActivity.showAdRewardPrompt();
                        // Returning here skips the native ad request, both analytics events and
                        // the save.
                        return;
                    } else {
                        enhanceImageActivity.showFreeLimitAd();
                    }
                }
                AdsService adsService2 = AdsService.INSTANCE;
                // Requests the ON_SAVE native ad on every path that gets this far, including the
                // one that showed the free-limit ad.
                adsService2.loadNativeAd(AdsService.AdsPosition.ON_SAVE, null);
                Bundle bundle = new Bundle();
                // Double-checked creation of the shared FirebaseAnalytics instance. The outer
                // check skips the lock once it exists, and the inner one stops two threads from
                // both creating it. The same block repeats before every log call below.
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            FirebaseApp firebaseApp = FirebaseApp.getInstance();
                            // FirebaseApp.getInstance throws when Firebase was never initialised,
                            // and checkNotDeleted throws for a deleted app. Unless one of them
                            // throws, ANALYTICS is non-null once the block ends.
                            firebaseApp.checkNotDeleted();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics clickAnalytics = AnalyticsKt.ANALYTICS;
                // The click event has an empty bundle and is logged before any save event, so
                // every save tap counts here even when no save event follows.
                clickAnalytics.a.c(null, "EDITOR_ENHANCE_CLICK_SAVE", bundle, false, true, null);
                // The mode decides the save event: AllFaces logs the selected faces, SingleFace
                // logs one face, and any other mode logs none.
                EnhanceImageViewModel.Mode mode = enhanceImageActivity.getViewModel().mode;
                // In AllFaces mode only faces with selected set are logged. The event is still
                // sent when none are selected.
                if (mode instanceof EnhanceImageViewModel.Mode.AllFaces) {
                    Iterable faces = enhanceImageActivity.getViewModel().faceState.getValue().faces;
                    // Keeps only the faces whose selected flag is set, in their original order.
                    ArrayList selectedFaces = new ArrayList();
                    for (Object face : faces) {
                        boolean selected = ((EnhanceImageViewModel.Face) face).selected;
                        if (selected) {
                            selectedFaces.add(face);
                        }
                    }
                    // The capacity is the number of selected faces; collectionSizeOrDefault uses
                    // 10 only for a non-Collection.
                    ArrayList facePairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedFaces, 10));
                    Iterator iterator = selectedFaces.iterator();
                    while (iterator.hasNext()) {
                        EnhanceImageViewModel.Face selectedFace = (EnhanceImageViewModel.Face) iterator.next();
                        Integer faceId = selectedFace.faceId;
                        Integer modelId = enhanceImageActivity.getViewModel().modelId;
                        // Every pair shares the view model's current modelId; only the face id
                        // differs.
                        facePairs.add(new Pair(faceId, modelId));
                    }
                    List pairList = CollectionsKt.toList(facePairs);
                    // Joins the pairs with "," inside "[" and "]". The limit of -1 means no
                    // truncation, so "..." is never used, and FaceModelJsonFormatter turns each
                    // pair into text. Selected faces 3 and 5 with modelId 2 give "[", the
                    // formatter's text for (3,2), ",", its text for (5,2), then "]". With none
                    // selected the result is "[]".
                    String facesAsJson = CollectionsKt.joinToString(pairList, ",", "[", "]", -1, "...", FaceModelJsonFormatter.INSTANCE);
                    Bundle bundle2 = new Bundle();
                    Pair[] pairs = {new Pair<>("face_models", facesAsJson)};
                    // bundleOf with this one pair stores face_models as a String, and putAll
                    // copies it into the new bundle.
                    bundle2.putAll(BundleKt.bundleOf(pairs));
                    if (AnalyticsKt.ANALYTICS == null) {
                        synchronized (AnalyticsKt.LOCK) {
                            if (AnalyticsKt.ANALYTICS == null) {
                                FirebaseApp firebaseApp = FirebaseApp.getInstance();
                                firebaseApp.checkNotDeleted();
                                AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                            }
                        }
                    }
                    FirebaseAnalytics imageAnalytics = AnalyticsKt.ANALYTICS;
                    imageAnalytics.a.c(null, "EDITOR_ENHANCE_SAVE_IMAGE", bundle2, false, true, null);
                } else if (mode instanceof EnhanceImageViewModel.Mode.SingleFace) {
                    // SingleFace carries one face id. It is logged as face_id, with the current
                    // modelId as model, both as integers.
                    int faceId2 = ((EnhanceImageViewModel.Mode.SingleFace) mode).faceId;
                    int modelId2 = enhanceImageActivity.getViewModel().modelId;
                    Bundle bundle3 = new Bundle();
                    Pair[] pairs2 = {new Pair<>("face_id", Integer.valueOf(faceId2)), new Pair<>("model", Integer.valueOf(modelId2))};
                    bundle3.putAll(BundleKt.bundleOf(pairs2));
                    if (AnalyticsKt.ANALYTICS == null) {
                        synchronized (AnalyticsKt.LOCK) {
                            if (AnalyticsKt.ANALYTICS == null) {
                                FirebaseApp firebaseApp = FirebaseApp.getInstance();
                                firebaseApp.checkNotDeleted();
                                AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                            }
                        }
                    }
                    FirebaseAnalytics faceAnalytics = AnalyticsKt.ANALYTICS;
                    faceAnalytics.a.c(null, "EDITOR_ENHANCE_SAVE_FACE", bundle3, false, true, null);
                }
                // Premium users save immediately. Everyone else gets the download choice dialog
                // instead of a direct save.
                if (((Boolean) up0.h(null, new PremiumStatus.IsPremiumTask(null), 1, null)).booleanValue()) {
                    enhanceImageActivity.getViewModel().saveImage();
                    return;
                }
                DownloadEnhanceImageDialog.Companion.newInstance(DownloadEnhanceImageDialog.Companion, null, 1)
                        .show(enhanceImageActivity.getSupportFragmentManager(), "DownloadImageSelectionFragment");
                return;
            case 3:
                HomeActivity homeActivity = (HomeActivity) this.target;
                // The overlay is hidden at once, and the view model hears of the dismissal only
                // after the event is logged.
                homeActivity.hideTutorial();
                Bundle bundle4 = new Bundle();
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            FirebaseApp firebaseApp = FirebaseApp.getInstance();
                            firebaseApp.checkNotDeleted();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics tutorialAnalytics = AnalyticsKt.ANALYTICS;
                tutorialAnalytics.a.c(null, "TUTORIAL_VIEW_ADD_PHOTO_CLICK_DISMISS", bundle4, false, true, null);
                homeActivity.getViewModel().onTutorialDismissed();
                return;
            // Any type other than 0 to 3 lands here and expects target to be a SettingActivity.
            default:
                SettingActivity settingActivity = (SettingActivity) this.target;
                Bundle bundle5 = new Bundle();
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            FirebaseApp firebaseApp = FirebaseApp.getInstance();
                            firebaseApp.checkNotDeleted();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics settingAnalytics = AnalyticsKt.ANALYTICS;
                settingAnalytics.a.c(null, "SETTING_CLICK_RATE", bundle5, false, true, null);
                RatingDialogFragment.Companion.newInstance(false)
                        .show(settingActivity.getSupportFragmentManager(), "RatingDialogFragment");
                return;
        }
    }
}
