/*
 * Hosts SearchTransactionFragment as a standalone screen and hands the chosen search back to the
 * caller. onSearch returns the parameters as a serializable extra under RESULT_SEARCH with
 * RESULT_OK, which AccountDetailsTransactionsActivity reads for request 987, while onCancel
 * returns RESULT_CANCELED. On creation it sets up the masthead, then looks up the account whose id
 * the hosted fragment carries in its "account" argument and shows that account's name and number.
 */
package com.norledex.app.modules.accounts.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.ToolbarExtensionsKt;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.fragments.SearchTransactionFragment;
import com.norledex.common.LowerNavigationBarUseCase;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.TransactionSearchParameters;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.tools.system.AccessibilityUtils;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class AccountDfaHelperActivity extends InjectableAccountActivity implements SearchTransactionFragment.Listener {
    /**
     * Extra key that the caller's onActivityResult reads back.
     */
    public static final String RESULT_SEARCH = "search_Result";

    @Inject
    public LowerNavigationBarUseCase lowerNavigationBarUseCase;

    @Override
    public ActionbarController createActionbarController() {
        // No actionbar controller is supplied; the masthead is configured in onCreate instead.
        return null;
    }

    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        return SidePanelDrawerType.MY_ACCOUNTS;
    }

    @Override
    public void onBackPressed() {
       // Finishes without calling setResult, so the caller receives the default RESULT_CANCELED
       // and keeps its old parameters.
       finish();
    }

    @Override
    public void onCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityExtensionsKt.setupUpdatedSupportActionBar(
                this,
                lowerNavigationBarUseCase.invoke(),
                null,
                null,
                MastheadNavigationType.DRAWER,
                MastheadNavigationType.CLOSE);

        // The account id comes from the hosted fragment's arguments; an id that AccountsManager
        // does not return an account for leaves the title views untouched.
        String id = getController().getFragment().getArguments().getString("account");
        Account account = AccountsManager.getInstance().getAccount(id);

        if (account != null) {
            TextView title = findViewById(R.id.title);
            TextView subtitle = findViewById(R.id.subtitle);

            title.setText(account.getDisplayName());
            title.setVisibility(View.VISIBLE);
            subtitle.setText(account.getAccountNumber());
            // The account number is read out character by character, both in the subtitle's
            // description and in the announcement of the name plus number.
            subtitle.setContentDescription(getString(R.string.accessibility_account_veryshort,
                    AccessibilityUtils.toCharactersReadIndividually(account.getAccountNumber())));

            AccessibilityUtils.makeAccessibilityAnnouncement(getApplicationContext(), account.getDisplayName() + " " + getString(R.string.accessibility_account_veryshort, AccessibilityUtils.toCharactersReadIndividually(account.getAccountNumber())));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ToolbarExtensionsKt.setupGenericToolbarMenu(this, R.menu.menu_masthead_actionbar, menu, getMenuInflater());
        return true;
    }

    @Override
    public void onSearch(TransactionSearchParameters parameters) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_SEARCH, parameters);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSetContentView() {
        setContentView(R.layout.activity_parity_dialog_description_accounts);
    }
}
