/*
 * Supplies view models by returning a new ChequeDetailsButtonListener on every create call,
 * whatever class is requested.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        return new ChequeDetailsButtonListener();
    }
}
