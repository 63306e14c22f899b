// Stand-in name for AndroidX's SavedStateHandle (final, so held): handle = the real one.
package androidx.lifecycle;

public final class k0_2 {
    public final SavedStateHandle handle;

    public k0_2(SavedStateHandle handle) {
        this.handle = handle;
    }
}
