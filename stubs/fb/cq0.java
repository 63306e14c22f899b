// Stand-in name for a Google Play services ads listener target (w = deliver value).
package fb;

public interface cq0 {
    void w(zm value);
}
