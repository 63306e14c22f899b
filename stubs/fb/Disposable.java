// Stand-in name for a library store type released by fb.StoreProvider (dispose).
package fb;

public interface Disposable {
    void dispose();
}
