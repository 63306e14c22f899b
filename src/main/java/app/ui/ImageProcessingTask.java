package app.ui;

import android.content.Context;

import app.base.BaseViewModel;

import app.billing.ImageFileManager;
import app.billing.SubscriptionRepository;

import app.network.ApiService;

import fa.p0_2;

public final class ImageProcessingTask extends BaseViewModel {
    public ImageProcessingTask(ImageFileManager imageFileManager, SubscriptionRepository subscriptionRepository, Context context, ApiService apiService) {
        super(imageFileManager, subscriptionRepository, context, apiService);
        p0_2.f(imageFileManager, "bitmapHandler");
        p0_2.f(subscriptionRepository, "subscriptionRepository");
        p0_2.f(context, "context");
        p0_2.f(apiService, "call");
        // Every new instance starts a discount check.
        checkDiscount();
    }
}
