// Stand-in name for a library interface R8 merged into analytics.Logger; none of its members is called, so it
// declares none.
package sf;

public interface PurchaseEventLogger {
}
