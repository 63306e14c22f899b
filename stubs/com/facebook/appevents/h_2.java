// Stand-in name for the Facebook SDK's purchase-update runnable: on a purchase update it logs the wrapper's cached
// purchases (kind 1 = in-app purchases).
package com.facebook.appevents;

import app.billing.internal.BillingClientWrapper;
import app.billing.internal.PurchaseEventLogger;

public final class h_2 implements Runnable {
    private final Object wrapper;
    private final b_2 listener;
    private final int kind;

    public h_2(Object wrapper, b_2 listener, int kind) {
        this.wrapper = wrapper;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        BillingClientWrapper.BillingClientState state = BillingClientWrapper.clientState;
        PurchaseEventLogger.logPurchases(state.getPurchaseCache(), state.getPurchaseDetails());
        state.getPurchaseCache().clear();
    }
}
