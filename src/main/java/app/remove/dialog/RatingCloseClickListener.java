/*
 * Handles a click on the rating dialog's exit button. It logs the POPUP_RATE_APP_CLICK_CLOSE
 * analytics event with an empty bundle, then runs the fragment's onCloseCallback if one is set.
 */
package app.remove.dialog;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.ktx.AnalyticsKt;

import com.google.firebase.ktx.Firebase;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RatingCloseClickListener implements View.OnClickListener {
    public final RatingDialogFragment fragment;

    public RatingCloseClickListener(RatingDialogFragment ratingDialogFragment) {
        // The fragment is captured at construction, and its callback field is read at each click.
        this.fragment = ratingDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        RatingDialogFragment ratingDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(ratingDialogFragment, "this$0");
        Bundle bundle = new Bundle();
        Firebase target = Firebase.INSTANCE;
        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(target);
        // The event is logged on every click, before the callback runs and whether or not a
        // callback is set.
        analytics.a.c(null, "POPUP_RATE_APP_CLICK_CLOSE", bundle, false, true, null);
        // Read at click time, so a callback assigned after the listener was attached is still
        // used; null skips it.
        Function0<Unit> function0 = ratingDialogFragment.onCloseCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
