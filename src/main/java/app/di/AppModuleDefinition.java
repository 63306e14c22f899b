/*
 * Module body that registers thirteen bindings into the ModelRegistry it is invoked on: twelve
 * view model classes plus CallHandler, each paired with the shared INSTANCE of its own definition
 * lambda. Every entry is built the same way. It is a BeanDefinition with the root scope qualifier,
 * no qualifier of its own, Factory kind and an empty list. That definition is then handed to
 * DefinitionUtils.declareDefinition under the key ServiceUtils.buildKey derives from its primary
 * type. The method keeps no state between calls and returns Unit, so its whole effect is the
 * change to the registry.
 */
package app.di;

import quarovik.QuaroVikViewModel;
import app.base.BaseViewModel;
import app.callback.BeanDefinition;
import org.koin.core.definition.Kind;
import app.remove.dialog.CallHandler;
import editor.callbacks.EditPhotoViewModel;
import app.anime.effects.EffectSelectionViewModel;
import app.enhance.ui.EnhanceImageViewModel;
import home.actions.HomeViewModel;
import app.util.ServiceUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.EmptyList;
import app.picker.ImagePickerViewModel;
import app.premium.PremiumPlanViewModel;
import app.ui.SettingViewModel;
import app.project.ProjectViewModel;
import org.koin.core.qualifier.Qualifier;
import registry.ModelRegistry;
import render.RenderViewModel;
import app.restyle.ui.RestyleViewModel;
import org.koin.core.registry.ScopeRegistry;

/**
 * Arity-one Kotlin function, so it can be passed where a module body taking the registry as
 * receiver is expected.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
    /**
     * Single shared instance, created in the static block; invoke reads no fields, so every call
     * behaves the same.
     */
    public static final AppModuleDefinition INSTANCE;

    static {
        AppModuleDefinition definition = new AppModuleDefinition();
        INSTANCE = definition;
    }

    public AppModuleDefinition() {
        // Passes the arity, 1, to Lambda to match Function1.
        super(1);
    }

    @Override
    public final Object invoke(Object model) {
        // The cast throws ClassCastException if the argument is not a ModelRegistry.
        ModelRegistry module = (ModelRegistry) model;
        // A null receiver throws here, naming the receiver parameter, before anything is
        // registered.
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // Every view model is registered as a factory in the root scope.
        BaseViewModelDefinition baseViewModelDefinition = BaseViewModelDefinition.INSTANCE;
        // Fetched once and reused both as each bean's scope qualifier and inside each lookup key,
        // so all entries land under the root scope.
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // The same Factory kind is used by every entry below; nothing in this module is a
        // singleton.
        Kind kind = Kind.Factory;
        // One empty list, reused as the last BeanDefinition argument for every entry.
        EmptyList options = EmptyList.INSTANCE;
        // The null third argument here and the null second argument to buildKey both leave the
        // entry unqualified, so it is found by class alone. Keys stay distinct only because each
        // entry's class differs.
        BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BaseViewModel.class), null, baseViewModelDefinition, kind, options);
        // Each declaration comes right after its BeanDefinition and reuses the beanDefinition
        // variable, so the key and the declared definition must be taken from the same object.
        DefinitionUtils.declareDefinition(beanDefinition, module, ServiceUtils.buildKey(beanDefinition.primaryType, null, rootQualifier), false);
        HomeViewModelDefinition homeViewModelDefinition = HomeViewModelDefinition.INSTANCE;
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, homeViewModelDefinition, kind, options);
        DefinitionUtils.declareDefinition(beanDefinition, module, ServiceUtils.buildKey(beanDefinition.primaryType, null, rootQualifier), false);
        EditPhotoViewModelDefinition editPhotoViewModelDefinition = EditPhotoViewModelDefinition.INSTANCE;
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(EditPhotoViewModel.class), null, editPhotoViewModelDefinition, kind, options);
        DefinitionUtils.declareDefinition(beanDefinition, module, ServiceUtils.buildKey(beanDefinition.primaryType, null, rootQualifier), false);
        PremiumPlanViewModelDefinition premiumPlanViewModelDefinition = PremiumPlanViewModelDefinition.INSTANCE;
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PremiumPlanViewModel.class), null, premiumPlanViewModelDefinition, kind, options);
        DefinitionUtils.declareDefinition(beanDefinition, module, ServiceUtils.buildKey(beanDefinition.primaryType, null, rootQualifier), false);
        ImagePickerViewModelDefinition imagePickerViewModelDefinition = ImagePickerViewModelDefinition.INSTANCE;
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ImagePickerViewModel.class), null, imagePickerViewModelDefinition, kind, options);
        DefinitionUtils.declareDefinition(beanDefinition, module, ServiceUtils.buildKey(beanDefinition.primaryType, null, rootQualifier), false);
        EnhanceImageViewModelDefinition enhanceImageViewModelDefinition = EnhanceImageViewModelDefinition.INSTANCE;
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(EnhanceImageViewModel.class), null, enhanceImageViewModelDefinition, kind, options);
        DefinitionUtils.declareDefinition(beanDefinition, module, ServiceUtils.buildKey(beanDefinition.primaryType, null, rootQualifier), false);
        RestyleViewModelDefinition restyleViewModelDefinition = RestyleViewModelDefinition.INSTANCE;
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RestyleViewModel.class), null, restyleViewModelDefinition, kind, options);
        DefinitionUtils.declareDefinition(beanDefinition, module, ServiceUtils.buildKey(beanDefinition.primaryType, null, rootQualifier), false);
        SettingViewModelDefinition settingViewModelDefinition = SettingViewModelDefinition.INSTANCE;
        // Lookups go by the bound type; SettingViewModel resolves through
        // SettingViewModelDefinition.
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SettingViewModel.class), null, settingViewModelDefinition, kind, options);
        DefinitionUtils.declareDefinition(beanDefinition, module, ServiceUtils.buildKey(beanDefinition.primaryType, null, rootQualifier), false);
        CallHandlerDefinition callHandlerDefinition = CallHandlerDefinition.INSTANCE;
        // As a factory, every CallHandler request runs CallHandlerDefinition again and repeats
        // its four dependency lookups.
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CallHandler.class), null, callHandlerDefinition, kind, options);
        DefinitionUtils.declareDefinition(beanDefinition, module, ServiceUtils.buildKey(beanDefinition.primaryType, null, rootQualifier), false);
        // QuaroVikViewModel is used as named; it is registered like the others, with its own
        // definition INSTANCE.
        QuaroVikViewModelDefinition quaroVikViewModelDefinition = QuaroVikViewModelDefinition.INSTANCE;
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(QuaroVikViewModel.class), null, quaroVikViewModelDefinition, kind, options);
        DefinitionUtils.declareDefinition(beanDefinition, module, ServiceUtils.buildKey(beanDefinition.primaryType, null, rootQualifier), false);
        EffectSelectionViewModelDefinition effectSelectionViewModelDefinition = EffectSelectionViewModelDefinition.INSTANCE;
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(EffectSelectionViewModel.class), null, effectSelectionViewModelDefinition, kind, options);
        DefinitionUtils.declareDefinition(beanDefinition, module, ServiceUtils.buildKey(beanDefinition.primaryType, null, rootQualifier), false);
        RenderViewModelDefinition renderViewModelDefinition = RenderViewModelDefinition.INSTANCE;
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RenderViewModel.class), null, renderViewModelDefinition, kind, options);
        DefinitionUtils.declareDefinition(beanDefinition, module, ServiceUtils.buildKey(beanDefinition.primaryType, null, rootQualifier), false);
        ProjectViewModelDefinition projectViewModelDefinition = ProjectViewModelDefinition.INSTANCE;
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ProjectViewModel.class), null, projectViewModelDefinition, kind, options);
        DefinitionUtils.declareDefinition(beanDefinition, module, ServiceUtils.buildKey(beanDefinition.primaryType, null, rootQualifier), false);

        // Unit satisfies the Function1 return type; the registry is changed in place.
        return Unit.INSTANCE;
    }
}
