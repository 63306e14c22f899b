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
import app.ui.ImageProcessingTask;
import app.project.ProjectViewModel;
import org.koin.core.qualifier.Qualifier;
import registry.ModelRegistry;
import render.RenderViewModel;
import app.restyle.ui.RestyleViewModel;
import org.koin.core.registry.ScopeRegistry;

/**
 * Module body that binds the app's view models and handlers into the given registry. It mutates
 * the registry in place and returns Unit.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
    public static final AppModuleDefinition INSTANCE;

    static {
        AppModuleDefinition definition = new AppModuleDefinition();
        INSTANCE = definition;
    }

    public AppModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object model) {
        ModelRegistry module = (ModelRegistry) model;
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // Every view model is registered as a factory in the root scope.
        SecondaryViewModelDefinition secondaryViewModelDefinition = SecondaryViewModelDefinition.INSTANCE;
        // All entries share ROOT_SCOPE, so they resolve from the root scope and not from a
        // narrower one.
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Factory kind is used for every entry here. Unlike the Singleton entries in
        // CoreModuleDefinition, no SingleInstanceFactory is created and nothing is queued for
        // eager creation.
        Kind kind = Kind.Factory;
        EmptyList options = EmptyList.INSTANCE;
        // The definition lambdas are only stored here, not invoked. Their dependency lookups run
        // when an instance is requested, so this list does not need to follow dependency order.
        BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BaseViewModel.class), null, secondaryViewModelDefinition, kind, options);
        // The key is built from the primary type and the root qualifier with no name. Two entries
        // for the same class would produce the same key.
        DefinitionUtils.declareDefinition(beanDefinition, module, ServiceUtils.buildKey(beanDefinition.primaryType, null, rootQualifier), false);
        ThirdViewModelDefinition thirdViewModelDefinition = ThirdViewModelDefinition.INSTANCE;
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, thirdViewModelDefinition, kind, options);
        DefinitionUtils.declareDefinition(beanDefinition, module, ServiceUtils.buildKey(beanDefinition.primaryType, null, rootQualifier), false);
        FourthViewModelDefinition fourthViewModelDefinition = FourthViewModelDefinition.INSTANCE;
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(EditPhotoViewModel.class), null, fourthViewModelDefinition, kind, options);
        DefinitionUtils.declareDefinition(beanDefinition, module, ServiceUtils.buildKey(beanDefinition.primaryType, null, rootQualifier), false);
        WorkViewModelDefinition workViewModelDefinition = WorkViewModelDefinition.INSTANCE;
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PremiumPlanViewModel.class), null, workViewModelDefinition, kind, options);
        DefinitionUtils.declareDefinition(beanDefinition, module, ServiceUtils.buildKey(beanDefinition.primaryType, null, rootQualifier), false);
        UploadViewModelDefinition uploadViewModelDefinition = UploadViewModelDefinition.INSTANCE;
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ImagePickerViewModel.class), null, uploadViewModelDefinition, kind, options);
        DefinitionUtils.declareDefinition(beanDefinition, module, ServiceUtils.buildKey(beanDefinition.primaryType, null, rootQualifier), false);
        ImageViewModelDefinition imageViewModelDefinition = ImageViewModelDefinition.INSTANCE;
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(EnhanceImageViewModel.class), null, imageViewModelDefinition, kind, options);
        DefinitionUtils.declareDefinition(beanDefinition, module, ServiceUtils.buildKey(beanDefinition.primaryType, null, rootQualifier), false);
        ExportViewModelDefinition exportViewModelDefinition = ExportViewModelDefinition.INSTANCE;
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RestyleViewModel.class), null, exportViewModelDefinition, kind, options);
        DefinitionUtils.declareDefinition(beanDefinition, module, ServiceUtils.buildKey(beanDefinition.primaryType, null, rootQualifier), false);
        SettingsViewModelDefinition settingsViewModelDefinition = SettingsViewModelDefinition.INSTANCE;
        // Lookups go by the bound type. ImageProcessingTask resolves through
        // SettingsViewModelDefinition, whatever the definition's name suggests.
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ImageProcessingTask.class), null, settingsViewModelDefinition, kind, options);
        DefinitionUtils.declareDefinition(beanDefinition, module, ServiceUtils.buildKey(beanDefinition.primaryType, null, rootQualifier), false);
        EditViewModelDefinition editViewModelDefinition = EditViewModelDefinition.INSTANCE;
        // As a factory, every CallHandler request runs EditViewModelDefinition again and repeats
        // its four dependency lookups.
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CallHandler.class), null, editViewModelDefinition, kind, options);
        DefinitionUtils.declareDefinition(beanDefinition, module, ServiceUtils.buildKey(beanDefinition.primaryType, null, rootQualifier), false);
        ViewModelDefinition viewModelDefinition = ViewModelDefinition.INSTANCE;
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(QuaroVikViewModel.class), null, viewModelDefinition, kind, options);
        DefinitionUtils.declareDefinition(beanDefinition, module, ServiceUtils.buildKey(beanDefinition.primaryType, null, rootQualifier), false);
        ListViewModelDefinition listViewModelDefinition = ListViewModelDefinition.INSTANCE;
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(EffectSelectionViewModel.class), null, listViewModelDefinition, kind, options);
        DefinitionUtils.declareDefinition(beanDefinition, module, ServiceUtils.buildKey(beanDefinition.primaryType, null, rootQualifier), false);
        DetailViewModelDefinition detailViewModelDefinition = DetailViewModelDefinition.INSTANCE;
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RenderViewModel.class), null, detailViewModelDefinition, kind, options);
        DefinitionUtils.declareDefinition(beanDefinition, module, ServiceUtils.buildKey(beanDefinition.primaryType, null, rootQualifier), false);
        ProjectViewModelDefinition projectViewModelDefinition = ProjectViewModelDefinition.INSTANCE;
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ProjectViewModel.class), null, projectViewModelDefinition, kind, options);
        DefinitionUtils.declareDefinition(beanDefinition, module, ServiceUtils.buildKey(beanDefinition.primaryType, null, rootQualifier), false);

        // Unit fulfils the Function1 contract; all registrations took effect on the registry
        // above.
        return Unit.INSTANCE;
    }
}
