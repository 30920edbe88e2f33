/*
 * Hosts the bill-payment payee search screen: it inflates a layout that holds a
 * SearchPayeeFragment, wires the cancel, search and back buttons, and passes a picked Merchant on
 * to AddPayeeActivity. When AddPayeeActivity returns RESULT_OK, this activity forwards that result
 * and its data to its own caller and closes. It also drives a cross-border account popup:
 * onExternalLinkClicked reads cached online-banking preferences or asks
 * UserPreferencesRequestHelper to load them, and the load callbacks hand the preferences to the
 * CrossBorderAccountViewProvider in helper. onSetupServiceLayer has to run before any of those
 * paths, because it creates helper and registers the preferences request helper.
 */
package com.norledex.app.modules.movemoney.billpayments.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import common.core.app.modules.movemoney.billpayments.search.SearchBackClickListener;
import common.core.app.modules.movemoney.billpayments.search.SearchCancelClickListener;
import com.norledex.app.modules.accounts.CrossBorderAccountViewProvider;
import com.norledex.app.modules.accounts.listeners.CrossBorderAccountPopupListener;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.ebanking.helpers.UserPreferencesRequestHelper;
import com.norledex.ebanking.managers.CacheableManager;
import com.norledex.ebanking.managers.UserOnlineBankingPreferencesManager;
import com.norledex.tools.basic.Utils;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.app.modules.movemoney.billpayments.fragments.SearchPayeeFragment;
import com.norledex.ebanking.models.Merchant;
import com.norledex.ebanking.models.UserOnlineBankingPreferences;

public class SearchPayeeActivity extends ParityActivity
        implements SearchPayeeFragment.SearchPayeeListener, UserPreferencesRequestHelper.FetchUserPreferencesCallback,
        UserPreferencesRequestHelper.UpdateUserPreferencesCallback, CrossBorderAccountPopupListener
{
    /**
     * Created in onSetupServiceLayer and used unchecked by every popup and navigation path below,
     * so it stays null until that call.
     */
    public CrossBorderAccountViewProvider helper;

    /**
     * A failed update is ignored here, and onCrossBorderAlertYes launches the cross-border app
     * whatever the outcome of its update.
     */
    @Override
    public void handleUpdateUserPreferencesFailure()
    {
    }

    @Override
    public void onSetupServiceLayer()
    {
        super.onSetupServiceLayer();

        helper = new CrossBorderAccountViewProvider();

        // Registering this class lets the later getUserPreferencesRequestHelper() calls in this
        // activity send fetch and update requests.
        getRequestHelpers().registerHelper(UserPreferencesRequestHelper.class);
    }

    @Override
    public void onCrossBorderAlertYes(boolean answer, UserOnlineBankingPreferences preferences)
    {
        // The popup is turned off for later and saved only when the user agreed and preferences
        // exist. The helper then opens the cross-border app in every case.
        if (preferences != null && answer)
        {
            preferences.setShowCrossBorderAccountPopup(false);
            getUserPreferencesRequestHelper().sendUpdateRequest(preferences, true, true);
        }
        helper.launchCrossBorderAccount(this);
    }

    @Override
    public void handleGetUserPreferencesFailure(boolean success)
    {
        // A true flag goes to the base handling. A false flag shows the popup with null
        // preferences and false, so the user still gets the popup without loaded preferences.
        if (success)
        {
            super.handleGetUserPreferencesFailure(success);
        }
        else
        {
            helper.displayCrossBorderAccountPopUp(this, null, false, null, null);
        }
    }

    /**
     * Set from the layout in onCreate; searchClickListener calls performSearch on it with no null
     * check.
     */
    public SearchPayeeFragment searchFragment;

    @Override
    public void onBackPressed()
    {
        Utils.hideKeyboard(getWindow().getDecorView());
        getOnBackPressedDispatcher().onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // When this returns true, no layout is set and no listeners are wired, so searchFragment
        // stays null.
        if (isFinishingWithoutSession())
        {
            return;
        }

        setContentView(R.layout.activity_billpayment_payee_search);
        // The fragment comes from the inflated layout, so it can be fetched by id right after
        // setContentView.
        searchFragment = (SearchPayeeFragment) getSupportFragmentManager()
                .findFragmentById(R.id.search_fragment);

        setupToolbar();

        // Set the listeners
        findViewById(R.id.negative).setOnClickListener(new SearchCancelClickListener(this));
        // The search button shares the searchClickListener field, which defers the search to the
        // fragment.
        findViewById(R.id.positive).setOnClickListener(searchClickListener);
        findViewById(R.id.back_button).setOnClickListener(new SearchBackClickListener(this));
    }

    @Override
    public void onExternalLinkClicked()
    {
        CacheableManager<UserOnlineBankingPreferences> accountCacheHolder = UserOnlineBankingPreferencesManager.getInstance();
        UserOnlineBankingPreferences preferences = accountCacheHolder.getCache();
        // The popup is shown only from a loaded cache. Otherwise preferences are loaded and the
        // answer arrives in handleGetUserPreferencesSuccess.
        if (accountCacheHolder.isCacheValid())
        {
            helper.handleCrossBorderAccountNavigation(preferences, this);
        }
        else
        {
            getUserPreferencesRequestHelper().getUserPreferences(false);
        }
    }

    @Override
    public void handleGetUserPreferencesSuccess(boolean success, UserOnlineBankingPreferences preferences)
    {
        // A true flag leaves the result to the base class unchanged.
        if (success)
        {
            super.handleGetUserPreferencesSuccess(success, preferences);
        }
        else
        {
            // A load that this screen asked for (not from sign-on) shows the popup, using whatever
            // preferences the callback passed in.
            helper.handleCrossBorderAccountNavigation(preferences, this);
        }
    }

    /**
     * Delegates the search entirely to the fragment found in onCreate.
     */
    public View.OnClickListener searchClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            searchFragment.performSearch();
        }
    };

    @Override
    public void handleUpdateUserPreferenceSuccess()
    {

    }

    @Override
    public void onPayeeSelected(Merchant merchant)
    {
        // The chosen merchant travels as the "merchant" extra. onActivityResult does not check
        // request code 555 and reacts to any RESULT_OK.
        Intent intent = new Intent(this, AddPayeeActivity.class);
        intent.putExtra("merchant", merchant);

        startActivityForResult(intent, 555);
    }

    @Override
    public boolean isBackEnabled()
    {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result code leaves this screen open on the search.
        if (resultCode == RESULT_OK)
        {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ////  Base Activity implementation
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public SidePanelDrawerItem getSidePanelSelection()
    {
        // Marks the bill-payments entry as the selected side panel item for this screen.
        return SidePanelDrawerType.BILL_PAYMENTS;
    }

}
