/*
 * Builds view models by resolving them from a Koin scope, using the class, qualifier and
 * parameters stored in a ViewModelParameter.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import parameter.ViewModelParameter;

import org.koin.core.scope.Scope;

public final class ScopeViewModelFactory<T extends ViewModel> implements ViewModelProvider.Factory {
    public final Scope scope;
    public final ViewModelParameter<T> parameter;

    public ScopeViewModelFactory(Scope scope, ViewModelParameter<T> parameter) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.parameter = parameter;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored: parameter.clazz decides what is resolved, and the unchecked cast
        // fails at the caller if the two classes differ.
        return (T) this.scope.get(this.parameter.clazz, this.parameter.qualifier, this.parameter.parameters);
    }
}
