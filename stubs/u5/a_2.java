// Stand-in name for Play Billing's AcknowledgePurchaseParams with its obfuscated field (a = purchase token).
package u5;

public class a_2 extends com.android.billingclient.api.AcknowledgePurchaseParams {
    public String a;

    public a_2() {
    }

    @Override
    public String getPurchaseToken() {
        return a;
    }
}
