// Stand-in name for a Google Play services ads internal value holder made with a kind code (qm1(1) is the default).
package fb;

public final class qm1 {
    public final int a;

    public qm1(int kind) {
        this.a = kind;
    }
}
