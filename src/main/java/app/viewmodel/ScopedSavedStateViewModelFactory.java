package app.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.jvm.internal.Intrinsics;

import params.ParametersHolder;

import parameter.ViewModelParameter;

import org.koin.core.scope.Scope;

/**
 * Saved-state variant: each lookup also receives the handle passed to create, placed ahead of any
 * caller-supplied parameters.
 */
public final class ScopedSavedStateViewModelFactory<T extends ViewModel> extends androidx.lifecycle.AbstractSavedStateViewModelFactory {
    public final Scope scope;
    public final ViewModelParameter<T> parameter;

    public ScopedSavedStateViewModelFactory(Scope scope, ViewModelParameter<T> parameter) {
        // The owner check runs in a static helper because instance fields cannot be touched before
        // the super constructor returns.
        super(requireStateOwner(scope, parameter), parameter.state);
        this.scope = scope;
        this.parameter = parameter;
    }

    // Validates the scope first, then requires a saved state registry owner before the super constructor runs.
    private static SavedStateRegistryOwner requireStateOwner(Scope scope, ViewModelParameter<?> parameter) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        SavedStateRegistryOwner owner = parameter.registryOwner;
        if (owner != null) {
            return owner;
        }
        // A missing registryOwner fails construction, so a built factory always has an owner to
        // pass to super.
        throw new IllegalStateException("Can't create SavedStateViewModelFactory without a proper stateRegistryOwner".toString());
    }

    @Override // androidx.lifecycle.AbstractSavedStateViewModelFactory
    public <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Scope scope = this.scope;
        ViewModelParameter<?> parameter = this.parameter;
        // A new provider is created on each call, so each view model gets the handle from its own
        // call.
        return (T) scope.get(parameter.clazz, parameter.qualifier, new ParametersProvider(handle));
    }

    /**
     * Supplies the parameters for one lookup: the caller's parameters if any, otherwise an empty
     * holder, with the handle inserted first.
     */
    class ParametersProvider extends Lambda<ParametersHolder> implements Function0<ParametersHolder> {
        final SavedStateHandle handle;

        ParametersProvider(SavedStateHandle handle) {
            super(0);
            this.handle = handle;
        }

        @Override
        public ParametersHolder invoke() {
            // The caller's provider is called again on every invoke(), so a provider that returns a
            // shared holder gets one more handle inserted at the front per call.
            Function0<ParametersHolder> provider = ScopedSavedStateViewModelFactory.this.parameter.parameters;
            ParametersHolder parametersHolder = provider != null ? provider.invoke() : null;
            if (parametersHolder == null) {
                parametersHolder = new ParametersHolder(null, 1);
            }
            SavedStateHandle value = this.handle;
            Intrinsics.checkNotNullParameter(value, "value");
            // Index 0 puts the handle ahead of caller values, so it is always the first parameter
            // the scope sees.
            parametersHolder.values.add(0, value);
            return parametersHolder;
        }
    }
}
