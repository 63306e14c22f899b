// Stand-in name for a Google Play services ads task owner (K = current task).
package fb;

public class fk1 {
    public tx0 K;
}
