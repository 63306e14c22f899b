// Stand-in name for a library callback R8 merged into profile.ProfileFetcher (dispose = release the given resource).
package runtime;

public interface Disposer {
    void dispose(Object resource);
}
