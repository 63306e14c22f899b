// Stand-in name for koin-android's ViewModelParameter: what to build (clazz, qualifier, parameters) and the
// saved-state inputs (state, registryOwner).
package parameter;

import android.os.Bundle;

import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

public final class ViewModelParameter<T> {
    public final KClass<T> clazz;
    public final Qualifier qualifier;
    public final Function0<params.ParametersHolder> parameters;
    public final Bundle state;
    public final androidx.savedstate.SavedStateRegistryOwner registryOwner;

    public ViewModelParameter(KClass<T> clazz, Qualifier qualifier, Function0<params.ParametersHolder> parameters, Bundle state, androidx.savedstate.SavedStateRegistryOwner registryOwner) {
        this.clazz = clazz;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.state = state;
        this.registryOwner = registryOwner;
    }
}
