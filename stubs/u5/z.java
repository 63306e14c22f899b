// Stand-in name for Play Billing's SKU query entry (a = the SKU id).
package u5;

public class z {
    public final String a;

    public z(String sku) {
        this.a = sku;
    }
}
