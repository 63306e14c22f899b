// Stand-in name for AndroidX's AbstractSavedStateViewModelFactory: e(key, class, handle) is its
// create(key, class, SavedStateHandle).
package androidx.lifecycle;

import android.os.Bundle;

public abstract class a_2 extends AbstractSavedStateViewModelFactory {
    public a_2(p3.d_2 owner, Bundle defaultArgs) {
        super(owner, defaultArgs);
    }

    public abstract <T extends ViewModel> T e(String key, Class<T> modelClass, k0_2 handle);

    @Override
    @SuppressWarnings("unchecked")
    protected final <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        return (T) e(key, (Class) modelClass, new k0_2(handle));
    }
}
