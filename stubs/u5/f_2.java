// Stand-in name for Play Billing's BillingResult with its obfuscated fields (a = response code, b = debug message).
package u5;

public class f_2 extends com.android.billingclient.api.BillingResult {
    public final int a;
    public final String b;

    public f_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
        this.a = responseCode;
        this.b = debugMessage;
    }
}
