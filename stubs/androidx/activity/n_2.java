package androidx.activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** lifecycle-viewmodel-ktx's viewModelScope under the name the decompiled code calls it by; hands on to ViewModelKt. */
public final class n_2 {
    public static CoroutineScope l(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
