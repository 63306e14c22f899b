// Stand-in name for the Facebook SDK's in-app billing service holder (service = the IInAppBillingService, if any).
package app.billing.internal;

public final class BillingConnectionHolder {
    public static final BillingConnectionHolder INSTANCE = new BillingConnectionHolder();
    public static Object service;

    private BillingConnectionHolder() {
    }
}
