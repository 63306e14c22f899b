// Stand-in name for AndroidX's SavedStateRegistryOwner.
package p3;

public interface d_2 extends androidx.savedstate.SavedStateRegistryOwner {
}
