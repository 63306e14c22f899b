package ixvelio.app.remove.screen.home;

import androidx.lifecycle.ViewModelStoreOwner;

import home.actions.HomeViewModel;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

import app.remove.dialog.ViewModelResolver;

/**
 * Lazily resolves HomeViewModel for the bound owner. The registry listener and function arguments
 * are not kept.
 */
public final class ViewModelLazy extends Lambda implements Function0 {
    public final ViewModelStoreOwner $this_bind;

    public ViewModelLazy(ViewModelStoreOwner owner, Qualifier registryListener, Function0 function0) {
        super(0);
        this.$this_bind = owner;
    }

    @Override
    public Object invoke() {
        // Runs only when the lazy value is first read, not at construction.
        return ViewModelResolver.resolve(this.$this_bind, null, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null);
    }
}
