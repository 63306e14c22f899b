package ixvelio.app.remove.screen.home;

import androidx.lifecycle.u0_2;

import actions.HomeViewModel;

import jvm.ClassRefs;
import jvm.Lambda;

import lambdas.Function0;

import registry.RegistryListener;

import resolver.ViewModelResolver;

/**
 * Lazily resolves HomeViewModel for the bound owner. The registry listener and function arguments
 * are not kept.
 */
public final class ViewModelLazy extends Lambda implements Function0 {
    public final u0_2 $this_bind;

    public ViewModelLazy(u0_2 owner, RegistryListener registryListener, Function0 function0) {
        super(0);
        this.$this_bind = owner;
    }

    @Override
    public Object invoke() {
        // Runs only when the lazy value is first read, not at construction.
        return ViewModelResolver.resolve(this.$this_bind, null, ClassRefs.getOrCreateKotlinClass(HomeViewModel.class), null);
    }
}
