// Stand-in name for AndroidX's ViewModel.viewModelScope (androidx.lifecycle.ViewModelKt).
package scope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class ReflectionBridge {
    private ReflectionBridge() {
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
