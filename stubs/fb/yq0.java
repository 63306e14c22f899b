// Stand-in name for a Google Play services ads internal callback (b = run).
package fb;

public interface yq0 {
    void b();
}
