// Stand-in name for a library resource type released by runtime.Disposer (release).
package runtime;

public interface Releasable {
    void release();
}
