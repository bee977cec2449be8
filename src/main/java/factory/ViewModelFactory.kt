package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.login.listeners.LoginViewModel
import repository.TopUpRepository

/** Makes the login screen's view model with its repository. */
class ViewModelFactory(private val repository: TopUpRepository) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and a LoginViewModel is returned for every request. Asking for another
     * class fails with ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LoginViewModel(repository) as T
}
