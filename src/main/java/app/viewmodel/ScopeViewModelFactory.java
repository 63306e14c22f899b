package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.r0_2;

import parameter.ViewModelParameter;

import org.koin.core.scope.Scope;

/**
 * Builds view models by looking them up in a Scope, using the class, qualifier and parameters held
 * in the ViewModelParameter.
 */
public final class ScopeViewModelFactory<T extends ViewModel> implements r0_2.b_2 {
    public final Scope scope;
    public final ViewModelParameter<T> parameter;

    public ScopeViewModelFactory(Scope scope, ViewModelParameter<T> parameter) {
        fa.p0_2.f(scope, "scope");
        this.scope = scope;
        this.parameter = parameter;
    }

    @Override // androidx.lifecycle.r0_2.b_2
    public <T extends ViewModel> T a(Class<T> modelClass) {
        return (T) this.scope.get(this.parameter.clazz, this.parameter.qualifier, this.parameter.parameters);
    }
}
