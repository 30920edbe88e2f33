/*
 * One observer class serves two screens. The mode decides how target and each value are cast, so a
 * target or value of another type than its mode expects throws a ClassCastException. Other modes
 * ignore every value.
 */
package observers2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.norledex.app.modules.accounts.adapters.TransactionLocationAdapter;
import com.norledex.app.modules.accounts.adapters.TxMethodAdapter;
import com.norledex.app.modules.accounts.extensions.EStatementBannerComponentKt;
import com.norledex.app.modules.accounts.fragments.SearchTransactionFragment;
import com.norledex.app.modules.accounts.fragments.ViewEStatementsFragment;
import com.norledex.app.modules.accounts.viewmodels.SearchTransactionFragmentViewModel;
import com.norledex.app.modules.accounts.viewmodels.ViewEStatementsViewModel;
import com.norledex.ebanking.models.TransactionMethod;
import com.norledex.ebanking.models.TransactionType;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer of a screen's UI state; the mode picks the screen. Mode 8: the transaction search fills
 * its type and method choices once the search content has loaded, then shows the current search
 * again. Mode 9: the eStatements screen shows the "how to read your eStatement" banner once its
 * content is there.
 */
public final class ObserverDispatcher implements Observer<Object> {
    /**
     * A SearchTransactionFragment in mode 8 or a ViewEStatementsFragment in mode 9.
     */
    public final Object target;
    public final int mode;

    public ObserverDispatcher(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {
            case 8: {
                SearchTransactionFragment fragment = (SearchTransactionFragment) target;
                SearchTransactionFragmentViewModel.UiState state = (SearchTransactionFragmentViewModel.UiState) value;
                // Nothing changes while loading; each finished state builds new adapters that
                // replace those of any earlier state.
                if (!state.getLoading()) {
                    List<TransactionType> types = state.getSearchTransactions().getTransactionTypes();
                    // The types are copied into a new list for the adapter; an empty list hides
                    // the type spinner.
                    fragment.locationAdapter = new TransactionLocationAdapter(new ArrayList<>(types));
                    fragment.transactionTypeSpinner.setAdapter(fragment.locationAdapter);
                    fragment.transactionTypeSpinner.setVisibility(types.isEmpty() ? View.GONE : View.VISIBLE);
                    List<TransactionMethod> methods = state.getSearchTransactions().getTransactionMethods();
                    // A null method list becomes an empty adapter and hides the spinner, as an
                    // empty list does.
                    fragment.txMethodAdapter = new TxMethodAdapter(methods != null ? methods : new ArrayList<>());
                    fragment.transactionMethodSpinner.setAdapter(fragment.txMethodAdapter);
                    fragment.transactionMethodSpinner.setVisibility(methods == null || methods.isEmpty() ? View.GONE : View.VISIBLE);
                    // Runs last, after both spinners hold their new adapters.
                    fragment.populateFields(fragment.searchParameters);
                }
                break;
            }
            case 9: {
                ViewEStatementsFragment fragment = (ViewEStatementsFragment) target;
                ViewEStatementsViewModel.UiState state = (ViewEStatementsViewModel.UiState) value;
                // Null banner content leaves the container unchanged; content that arrives in a
                // later state fills it then.
                if (state.getHowToReadEStatementRemoteContent() != null) {
                    EStatementBannerComponentKt.setComposeView(fragment.alertContainer, state.getHowToReadEStatementRemoteContent());
                }
                break;
            }
            default:
                break;
        }
    }
}
