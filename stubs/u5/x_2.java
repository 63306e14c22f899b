// Stand-in name for Play Billing's BillingResults constants: k = OK, l = service disconnected,
// t = feature not supported, f = SKU type can't be empty (developer error), u = service timeout.
package u5;

public final class x_2 {
    public static final f_2 k = new f_2(0, "");
    public static final f_2 l = new f_2(-1, "Service connection is disconnected.");
    public static final f_2 t = new f_2(-2, "Client does not support ProductDetails.");
    public static final f_2 f = new f_2(5, "SKU type can't be empty.");
    public static final f_2 u = new f_2(-3, "Timeout communicating with service.");

    private x_2() {
    }
}
