// Stand-in name for koin-android's ViewModelStoreOwner.getViewModel(qualifier, clazz, parameters): the owner's
// ViewModelProvider with Koin's view-model factory over the root scope (as koin-android's viewModel() does).
package app.remove.dialog;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public class ViewModelResolver {
    protected ViewModelResolver() {
    }

    public static <T extends ViewModel> T resolve(ViewModelStoreOwner owner, Qualifier qualifier, KClass<T> clazz, Function0 parameters) {
        Scope root = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        Function0<ViewModelOwner> ownerProducer = () -> new ViewModelOwner(owner,
                owner instanceof androidx.savedstate.SavedStateRegistryOwner ? (androidx.savedstate.SavedStateRegistryOwner) owner : null);
        ViewModelProvider.Factory factory = GetViewModelFactoryKt.getViewModelFactory(ownerProducer, clazz, qualifier, parameters, null, root);
        Class<T> javaClass = JvmClassMappingKt.getJavaClass(clazz);
        return qualifier != null
                ? new ViewModelProvider(owner, factory).get(qualifier.getValue(), javaClass)
                : new ViewModelProvider(owner, factory).get(javaClass);
    }
}
