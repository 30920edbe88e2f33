package app.ui.clicks;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import com.norledex.app.modules.accounts.activities.AccountDetailsActivity;
import com.norledex.app.modules.accounts.adapters.AccountsActionBarListAdapter;
import com.norledex.ebanking.models.Account;

/**
 * A row of the account details screen's account picker: closes the popup and, when another account
 * than the one on screen is picked, opens that account's details.
 */
public final class AccountPickerItemClickListener implements AdapterView.OnItemClickListener {

    private final Activity activity;
    private final AccountsActionBarListAdapter adapter;
    private final Account currentAccount;
    private final ListPopupWindow popupWindow;

    public AccountPickerItemClickListener(Activity activity, AccountsActionBarListAdapter adapter, Account currentAccount,
                                          ListPopupWindow popupWindow) {
        this.activity = activity;
        this.adapter = adapter;
        this.currentAccount = currentAccount;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        popupWindow.dismiss();
        Account selected = adapter.getItem(position);
        if (selected != currentAccount) {
            ((AccountDetailsActivity) activity).actionBarAccountSelected(selected);
        }
    }
}
