// Stand-in name for a library store factory R8 merged into analytics.Logger (newStore = make a store,
// release = free one).
package fb;

public interface StoreProvider {
    Object newStore();

    void release(Object store);
}
