/*
 * Settings screen view model that adds nothing to BaseViewModel except a discount check when it is
 * built. The four dependencies go to the superclass constructor first, then each is checked for
 * null.
 */
package app.ui;

import android.content.Context;

import app.base.BaseViewModel;

import app.billing.ImageFileManager;
import app.billing.SubscriptionRepository;

import app.network.ApiService;

import kotlin.jvm.internal.Intrinsics;

public final class SettingViewModel extends BaseViewModel {
    public SettingViewModel(ImageFileManager imageFileManager, SubscriptionRepository subscriptionRepository, Context context, ApiService apiService) {
        super(imageFileManager, subscriptionRepository, context, apiService);
        // Each failure message names the parameter by the string given here, not by the Java
        // parameter name.
        Intrinsics.checkNotNullParameter(imageFileManager, "bitmapHandler");
        Intrinsics.checkNotNullParameter(subscriptionRepository, "subscriptionRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(apiService, "call");
        // Every new instance starts a discount check.
        checkDiscount();
    }
}
