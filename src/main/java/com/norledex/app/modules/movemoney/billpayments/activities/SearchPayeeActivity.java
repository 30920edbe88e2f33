package com.norledex.app.modules.movemoney.billpayments.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import common.core.app.modules.movemoney.billpayments.search.SearchBackClickListener;
import common.core.app.modules.movemoney.billpayments.search.SearchCancelClickListener;
import common.core.app.modules.shared.CrossBorderPopupHelper;
import common.core.app.modules.shared.callbacks.CrossBorderPopupListener;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import common.core.ebanking.helpers.UserPreferencesHelper;
import common.core.ebanking.managers.DataCache;
import common.core.ebanking.managers.UserPreferencesProvider;
import common.core.utilities.helpers.ArgumentChecks;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.app.modules.movemoney.billpayments.fragments.SearchPayeeFragment;
import com.norledex.ebanking.models.Merchant;
import com.norledex.ebanking.models.UserOnlineBankingPreferences;

/**
 * Hosts the payee search fragment and its bottom-bar buttons. Choosing a payee opens
 * AddPayeeActivity, and an OK result from it closes this screen as well.
 */
public class SearchPayeeActivity extends ParityActivity
        implements SearchPayeeFragment.SearchPayeeListener, UserPreferencesHelper.LoadCallback,
        UserPreferencesHelper.SaveCallback, CrossBorderPopupListener
{
    public CrossBorderPopupHelper helper;

    @Override
    public void onCancelled()
    {
    }

    @Override
    public void initHelpers()
    {
        super.initHelpers();

        helper = new CrossBorderPopupHelper();

        requestManager.helpers.register(UserPreferencesHelper.class);
    }

    @Override
    public void onCrossBorderPopupResult(boolean answer, UserOnlineBankingPreferences preferences)
    {
        // The popup is turned off for later and saved only when the user agreed and preferences
        // exist. The helper is told the popup closed in every case.
        if (preferences != null && answer)
        {
            preferences.setShowCrossBorderAccountPopup(false);
            getUserPreferencesHelper().savePreferences(preferences, true, true);
        }
        helper.onPopupDismissed(this);
    }

    @Override
    public void onPayeeLoadResult(boolean success)
    {
        if (success)
        {
            proceed(null);
        }
        else
        {
            helper.handleLoadFailure(this, null, false);
        }
    }

    public SearchPayeeFragment searchFragment;

    @Override
    public void onBackPressed()
    {
        // Hide the keyboard before back is dispatched, while the window still exists.
        ArgumentChecks.hideKeyboard(getWindow().getDecorView());
        getOnBackPressedDispatcher().onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // When startup was aborted, no layout is set and no listeners are attached.
        if (startupState.aborted)
        {
            return;
        }

        setContentView(R.layout.activity_billpayment_payee_search);
        // searchClickListener calls this fragment directly, so the layout must contain
        // search_fragment before the positive button can be tapped.
        searchFragment = (SearchPayeeFragment) getSupportFragmentManager()
                .findFragmentById(R.id.search_fragment);

        getActivityController().toolbar.refresh();

        // Set the listeners
        findViewById(R.id.negative).setOnClickListener(new SearchCancelClickListener(this));
        findViewById(R.id.positive).setOnClickListener(searchClickListener);
        findViewById(R.id.back_button).setOnClickListener(new SearchBackClickListener(this));
    }

    @Override
    public void onExternalLinkClicked()
    {
        DataCache accountCacheHolder = UserPreferencesProvider.getCache();
        UserOnlineBankingPreferences preferences = (UserOnlineBankingPreferences) accountCacheHolder.getData();
        // The popup is shown only from a loaded cache. Otherwise preferences are loaded and the
        // answer arrives in onPreferencesResult.
        if (accountCacheHolder.isLoaded())
        {
            helper.showPopup(preferences, this);
        }
        else
        {
            getUserPreferencesHelper().loadPreferences(false);
        }
    }

    @Override
    public void onPreferencesResult(boolean success, UserOnlineBankingPreferences preferences)
    {
        if (success)
        {
            super.onPreferencesResult(success, preferences);
        }
        else
        {
            // A failed load still shows the popup, using whatever preferences the callback passed
            // in.
            helper.showPopup(preferences, this);
        }
    }

    public View.OnClickListener searchClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            searchFragment.performSearch();
        }
    };

    @Override
    public void onEmptyCallback()
    {

    }

    @Override
    public void onPayeeSelected(Merchant merchant)
    {
        Intent intent = new Intent(this, AddPayeeActivity.class);
        intent.putExtra("merchant", merchant);

        // onActivityResult does not check this request code; only the result code matters there.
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

        // An OK result is passed up with its data unchanged, and this activity finishes, ending
        // the search flow.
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
    public SidePanelDrawerItem getTrackingScreen()
    {
        return SidePanelDrawerType.BILL_PAYMENTS;
    }

}
