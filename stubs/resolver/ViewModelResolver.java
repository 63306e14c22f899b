// Stand-in name for koin-android's ViewModelStoreOwner.getViewModel(qualifier, clazz, parameters): the owner's
// ViewModelProvider with Koin's view-model factory over the root scope (as koin-android's viewModel() does).
package resolver;

/** The same resolver under this package's name: see app.remove.dialog.ViewModelResolver. */
public final class ViewModelResolver extends app.remove.dialog.ViewModelResolver {
    private ViewModelResolver() {
    }
}
