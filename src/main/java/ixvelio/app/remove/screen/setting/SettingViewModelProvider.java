/*
 * Lazy factory that resolves the settings view model against the given owner's view model store.
 */
package ixvelio.app.remove.screen.setting;

import androidx.lifecycle.ViewModelStoreOwner;

import app.remove.dialog.ViewModelResolver;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import app.ui.SettingViewModel;

public final class SettingViewModelProvider extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    /**
     * Only the owner is kept; the qualifier and function arguments are ignored, and super(0) marks
     * this as a zero-argument function.
     */
    public SettingViewModelProvider(ViewModelStoreOwner owner, Qualifier registryListener, Function0 function0) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Resolves a SettingViewModel against the owner's view model store.
        return ViewModelResolver.resolve(this.owner, null, Reflection.getOrCreateKotlinClass(SettingViewModel.class), null);
    }
}
