package app.viewmodel;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.ViewModel;

import gh.j_2;

import p3.d_2;

import params.ParametersHolder;

import parameter.ViewModelParameter;

import org.koin.core.scope.Scope;

/**
 * Saved-state variant: each lookup also receives the handle passed to e, placed ahead of any
 * caller-supplied parameters.
 */
public final class ScopedSavedStateViewModelFactory<T extends ViewModel> extends androidx.lifecycle.a_2 {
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
    private static d_2 requireStateOwner(Scope scope, ViewModelParameter<?> parameter) {
        fa.p0_2.f(scope, "scope");
        d_2 owner = parameter.registryOwner;
        if (owner != null) {
            return owner;
        }
        // A missing registryOwner fails construction, so a built factory always has an owner to
        // pass to super.
        throw new IllegalStateException("Can't create SavedStateViewModelFactory without a proper stateRegistryOwner".toString());
    }

    @Override // androidx.lifecycle.a_2
    public <T extends ViewModel> T e(String key, Class<T> modelClass, k0_2 handle) {
        fa.p0_2.f(modelClass, "modelClass");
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
    class ParametersProvider extends j_2<ParametersHolder> implements fh.a_2<ParametersHolder> {
        final k0_2 handle;

        ParametersProvider(k0_2 handle) {
            super(0);
            this.handle = handle;
        }

        @Override
        public ParametersHolder a() {
            // The caller's provider is called again on every a(), so a provider that returns a
            // shared holder gets one more handle inserted at the front per call.
            fh.a_2<ParametersHolder> provider = ScopedSavedStateViewModelFactory.this.parameter.parameters;
            ParametersHolder parametersHolder = provider != null ? provider.a() : null;
            if (parametersHolder == null) {
                parametersHolder = new ParametersHolder(null, 1);
            }
            k0_2 value = this.handle;
            fa.p0_2.f(value, "value");
            // Index 0 puts the handle ahead of caller values, so it is always the first parameter
            // the scope sees.
            parametersHolder.values.add(0, value);
            return parametersHolder;
        }
    }
}
