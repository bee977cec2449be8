package app.rensaria;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

import repository.TopUpRepository;

/**
 * Builds RensaRiaViewModel from the repository and application it was given.
 */
public final class RensaRiaViewModelFactory implements ViewModelProvider.Factory {

    public final TopUpRepository repository;
    public final Application application;
    public RensaRiaViewModelFactory(
            TopUpRepository repository  , Application application
            ) {
        this.repository = repository;
        this.application = application;
    }

    /**
     * Creates a new instance of the given `Class`.
     *
     * @param modelClass a `Class` whose instance is requested
     * @return a newly created ViewModel
     */
    @SuppressWarnings("unchecked")
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // Java cannot infer T without a cast here
        RensaRiaViewModel vm = new RensaRiaViewModel(repository  , application);
        // A RensaRiaViewModel is returned for any modelClass. If T is some other type, the
        // unchecked cast fails at the caller.
        return (T) vm;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Extras are ignored, so both overloads build the same model.
        return create(modelClass);
    }
}
