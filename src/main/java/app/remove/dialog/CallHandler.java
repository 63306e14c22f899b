/*
 * A view model that forwards its image-file, subscription, context and API dependencies to
 * BaseViewModel and starts the inherited discount check as soon as it is constructed.
 */
package app.remove.dialog;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.billing.ImageFileManager;
import app.billing.SubscriptionRepository;
import app.network.ApiService;
import app.base.BaseViewModel;

public final class CallHandler extends BaseViewModel {
    public CallHandler(ImageFileManager imageFileManager, SubscriptionRepository subscriptionRepository, Context context, ApiService apiService) {
        super(imageFileManager, subscriptionRepository, context, apiService);
        Intrinsics.checkNotNullParameter(imageFileManager, "bitmapHandler");
        Intrinsics.checkNotNullParameter(subscriptionRepository, "subscriptionRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(apiService, "call");
        // Runs after the superclass constructor has stored the dependencies, and once for each new
        // instance.
        checkDiscount();
    }
}
