// Stand-in name for Koin's android resolveViewModel (org.koin.androidx.viewmodel.ext.android):
// resolveViewModel(owner, qualifier, KClass, parameters) hands on to the shared ViewModelResolver.
package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

public final class ViewModelHelper {
    private ViewModelHelper() {
    }

    public static <T extends ViewModel> T resolveViewModel(ViewModelStoreOwner owner, Qualifier qualifier, KClass<T> clazz,
            Function0 parameters) {
        return app.remove.dialog.ViewModelResolver.resolve(owner, qualifier, clazz, parameters);
    }
}
