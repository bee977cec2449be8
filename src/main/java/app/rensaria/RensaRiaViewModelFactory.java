package app.rensaria;

import android.app.Application;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.g0_2;

import extras.ViewModelExtras;

import repository.TopUpRepository;

public final class RensaRiaViewModelFactory implements g0_2.b_2 {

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
    public final <T extends f0_2> T a(Class<T> modelClass) {
        // Java cannot infer T without a cast here
        RensaRiaViewModel vm = new RensaRiaViewModel(repository  , application);
        return (T) vm;
    }

    @Override
    public final f0_2 b(Class modelClass, ViewModelExtras extras) {
        return a(modelClass);
    }
}
