// Stand-in name for two merged top-level helpers: AndroidX ViewModel.viewModelScope
// (androidx.lifecycle.ViewModelKt, m) and Kotlin's KClass.java (kotlin.jvm.JvmClassMappingKt, j).
package cb;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;

public final class a_2 {
    private a_2() {
    }

    public static CoroutineScope m(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static <T> Class<T> j(KClass<T> type) {
        return JvmClassMappingKt.getJavaClass(type);
    }
}
