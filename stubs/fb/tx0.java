// Stand-in name for a Google Play services ads task (b = start).
package fb;

public interface tx0 {
    void b();
}
