/*
 * Turns one click into one of five screen actions, chosen by type, after casting the stored target
 * to match. The actions are: switch the detected-objects filter to other, dismiss a download
 * sheet, select tab 1 of a result screen, start auto AI on the editor pad and log a tutorial
 * event, or open the premium plan screen tagged as coming from the home banner. The target is a
 * strong reference, so the listener keeps its owner reachable for as long as the view holds the
 * listener.
 */
package app.remove.listener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.remove.dialog.DownloadImageSelectionFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import databinding.EditPhotoBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ixvelio.app.remove.customview.DetectedObjectsView;
import ixvelio.app.remove.network.model.ObjectType;
import ixvelio.app.remove.screen.anime.result.QuaroVikActivity;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

/**
 * Shared click handler. Type 0 expects a DetectedObjectsView, 1 a DownloadImageSelectionFragment,
 * 2 an QuaroVikActivity, 3 an EditPhotoActivity, and any other value a HomeActivity. A
 * mismatched target throws ClassCastException.
 */
public final class BannerClickListener
implements View.OnClickListener {
    // Selects which kind of target this listener acts on.
    public final int type;
    /**
     * Each branch casts this to its own type first; a null target passes the cast and then fails
     * at checkNotNullParameter.
     */
    public final Object target;

    public BannerClickListener(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DetectedObjectsView objectsView = (DetectedObjectsView) this.target;
                Intrinsics.checkNotNullParameter(objectsView, "this$0");
                ObjectType selectedType = objectsView.selectedType;
                ObjectType other = ObjectType.other;
                // The branch acts only when the filter is not already other, so a repeat tap while
                // other is selected neither fires onOtherSelected nor calls setFilter again.
                if (selectedType != other) {
                    // The callback runs before setFilter, so it still sees the previous
                    // selectedType on the view.
                    Function0<Unit> onOtherSelected = objectsView.onOtherSelected;
                    if (onOtherSelected != null) {
                        onOtherSelected.invoke();
                    }
                    objectsView.setFilter(other);
                }
                return;
            }
            case 1: {
                BottomSheetDialogFragment fragment = (DownloadImageSelectionFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
            }
            case 2: {
                QuaroVikActivity activity = (QuaroVikActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This branch selects tab index 1; TierClickListener selects tab 2 on the same
                // view model.
                activity.getViewModel().selectTab(1);
                return;
            }
            case 3: {
                EditPhotoActivity activity = (EditPhotoActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The tutorial check runs before binding is read, so it still happens when binding
                // is unset and the branch then throws.
                activity.checkAutoAiTutorial();
                EditPhotoBinding binding = activity.binding;
                // A null binding throws UninitializedPropertyAccessException, so startAutoAi and
                // the event below are both skipped.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.editPad.startAutoAi();
                Bundle bundle = new Bundle();
                // This is double-checked lazy creation of the shared analytics instance. The outer
                // test avoids locking once it is set, and the inner test under LOCK keeps two
                // threads from both creating it.
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            FirebaseApp app = FirebaseApp.getInstance();
                            app.checkNotDeleted();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(app.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics analytics = AnalyticsKt.ANALYTICS;
                Intrinsics.checkNotNull(analytics);
                // The event carries an empty bundle and is logged only after startAutoAi returns.
                analytics.a.c(null, "TUTORIAL_VIEW_AUTO_AI_CLICK_SPOTLIGHT", bundle, false, true, null);
                return;
            }
            default: {
                Activity activity = (HomeActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The source extra marks this premium screen launch as coming from the home
                // banner.
                Intent intent = new Intent(activity, PremiumPlanActivity.class);
                intent.putExtra("source", "home_banner");
                activity.startActivity(intent);
                return;
            }
        }
    }
}
