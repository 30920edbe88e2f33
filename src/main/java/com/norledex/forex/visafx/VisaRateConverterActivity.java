/*
 * Converts an amount typed in a foreign currency into Canadian dollars using cached Visa exchange
 * rates, and keeps the screen in step with rate fetches, the location lookup and onboarding.
 * onCreate wires the views and the amount watcher and restores saved state. It then either fetches
 * rates when the cached ones are missing or stale, or shows onboarding; when neither onboarding is
 * due nor an onboarding fragment is attached, it starts a country lookup. Fetch results, the
 * located country, restored state and the user's own pick all pass through onCurrencySelected,
 * which records selectedCountry and recomputes the result through updateConvertedAmount. Rates,
 * country data and formatting come from the shared VisaRateConverterRules instance, and every path
 * reads its cached rates.
 */
package com.norledex.forex.visafx;

import app.forex.AlertDismissSwitchListener;
import app.forex.RateConverterClickListener;
import app.forex.RateConverterTextWatcher;
import app.forex.SimpleAlertDismissListener;
import app.forex.VisaRateConverterCallbacks;

import android.os.Bundle;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.ToolbarExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.controllers.LocationController;
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.ebanking.helpers.VisaFxRatesRequestHelper;
import com.norledex.ebanking.models.FxRates;
import com.norledex.ebanking.models.FxRates.FxRate;
import com.norledex.forex.R;
import com.norledex.forex.visafx.models.FxCountry;
import com.norledex.forex.visafx.models.VisaRateConverterViewProvider;
import com.norledex.forex.visafx.tools.VisaFxOnboardingRules;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.tools.BurntToast;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.Log;
import com.norledex.tools.ui.ButtonHelper;

import java.util.Arrays;
import java.util.Date;

public class VisaRateConverterActivity extends AppBoyActivity implements VisaRateConverterCallbacks, LocationController.LocationCountryListener,
        VisaFxRatesRequestHelper.Callback, VisaFxOnboardingFragment.Listener {

    public static final int DEFAULT_POSITION = 0;

    public EditText fromAmountField;
    public TextView fromCurrencyText;
    public TextView resultText;
    public TextView lastUpdatedText;
    /**
     * Currency being converted from; it stays null until a restore, a fetch result, a location
     * callback or the offline path sets it, and several paths fall back to the US entry while it
     * is null.
     */
    public FxCountry selectedCountry;
    /**
     * Kept in a field so showFetchError can detach it while writing placeholder text and attach it
     * again afterwards.
     */
    public RateConverterTextWatcher amountWatcher;

    /**
     * Read once per instance from the feature rules and passed to the toolbar setup in onCreate.
     */
    public final boolean lowerNavigationBarEnabled = BANKING.getRules().hasFeature("LowerNavigationBar");

    @Override
    public ActionbarController createActionbarController() {
        // No framework action bar controller is used; onCreate sets up the toolbar itself through
        // setupUpdatedSupportActionBar.
        return null;
    }

    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        return SidePanelDrawerType.VISA_FX;
    }
    
    @Override
    public boolean showParityDefaultActionBar() {
        return false;
    }
    
    @Override
    public boolean hasDrawer() {
        // The drawer is offered only when the screen was not opened with the back-navigation
        // extra, matching the masthead icon that onCreate chooses.
        return !getIntent().getBooleanExtra("EXTRA_BACK_NAVIGATION", false);
    }

    @Override
    public void onSetupServiceLayer() {
        super.onSetupServiceLayer();
        // Registering the helper lets getVisaRequestHelper look it up later, and every fetch call
        // depends on that lookup.
        getRequestHelpers().registerHelper(VisaFxRatesRequestHelper.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traveltools_visafx);
        lastUpdatedText = findViewById(R.id.last_updated);
        fromAmountField = findViewById(R.id.from_text);
        fromCurrencyText = findViewById(R.id.from_currency);
        resultText = findViewById(R.id.result_text);
        TextView updateRates = findViewById(R.id.update_rates);
        SimpleComponentView visaAbroad = findViewById(R.id.why_use_visa_abroad);
        SimpleComponentView helpAndTips = findViewById(R.id.help_and_tips);
        // Starts the label with no retrieval date; a later rate lookup replaces it.
        showLastUpdated(null);

        getAnalyticsTrackingManager().getTravelToolsPackage().trackTravelToolsLandingState();

        // The watcher exists before the offline conversion below, which may show the fetch error
        // and so detach and reattach it.
        amountWatcher = new RateConverterTextWatcher(this, fromAmountField);
        fromAmountField.addTextChangedListener(amountWatcher);

        // Offline, the US entry is chosen and the default amount is converted from whatever rates
        // are cached; online, the result shows a formatted zero while the fetch runs.
        if (!Utils.isNetworkConnectivityAvailable(this)) {
            selectedCountry = getVisaRatesRules().getCurrency("us");
            updateConvertedAmount(getString(R.string.visafx_fromcurrency_defaultamount));
        } else {
            resultText.setText(getVisaRatesRules().formatCurrency(0));
        }
        fromAmountField.setEnabled(true);

        ButtonHelper helper = new ButtonHelper(fromCurrencyText);
        // All four controls share one listener class and are told apart by the index passed in.
        helper.setClickListener(new RateConverterClickListener(this, 0));
        updateRates.setOnClickListener(new RateConverterClickListener(this, 1));
        visaAbroad.setOnClickListener(new RateConverterClickListener(this, 2));
        helpAndTips.setOnClickListener(new RateConverterClickListener(this, 3));

        // verify restoration
        if (savedInstanceState != null) {
            // Restore current currency
            if (savedInstanceState.containsKey("VisaConverterSavedCurrency")) {
                // Reselecting rather than just assigning also refreshes the currency label, the
                // accessibility text and the converted result.
                onCurrencySelected((FxCountry) savedInstanceState.getSerializable("VisaConverterSavedCurrency"));
            }
            // Restore amount in fromCurrency
            if (savedInstanceState.containsKey("VisaConverterSavedAmount")) {
                // The watcher will update the result when amount changes
                fromAmountField.setText(savedInstanceState.getString("VisaConverterSavedAmount"));
            }
        }

        // Staleness is judged for the restored currency, or for the US entry when none is set.
        FxCountry currencyToFetch = selectedCountry != null ? selectedCountry : getVisaRatesRules().getCurrency("us");

        // Rates are fetched only when the cached rate is missing or at least a day old, and not
        // while onboarding is due, because dismissing onboarding starts its own fetch. The first
        // argument tells the helper whether a cached rate for that currency already exists.
        if (getVisaRatesRules().shouldRequestVisaFxRates(currencyToFetch) && !VisaFxOnboardingRules.shouldShowOnboarding()) {
            getVisaRequestHelper().fetchRates(getVisaRatesRules().isUpdating(currencyToFetch), true);
        }

        if (VisaFxOnboardingRules.shouldShowOnboarding()) {
            VisaRateConverterViewProvider.showOnboardingFragment(this);
        } else {
            // Skipped when an onboarding fragment is already attached, for example after a
            // rotation; onFxOnboardingDismissed starts the lookup in that case.
            if (getSupportFragmentManager().findFragmentByTag("VisaFXOnboarding") == null) {
                LocationController.get(getSupportFragmentManager(), true);
            }
        }

        // The back-navigation extra picks a back arrow, otherwise the drawer icon, consistent with
        // hasDrawer.
        MastheadNavigationType navigationType = getIntent().getBooleanExtra("EXTRA_BACK_NAVIGATION", false) ? MastheadNavigationType.BACK : MastheadNavigationType.DRAWER;
        ActivityExtensionsKt.setupUpdatedSupportActionBar(this, lowerNavigationBarEnabled, getTitle(), null, navigationType, MastheadNavigationType.CLOSE);

        logCustomAppBoyEvent("TravelToolsLandingPageCampaign");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ToolbarExtensionsKt.setupGenericToolbarMenu(this, R.menu.menu_masthead_actionbar, menu, getMenuInflater());
        return true;
    }

    public VisaFxRatesRequestHelper getVisaRequestHelper() {
        return getRequestHelpers().getHelper(VisaFxRatesRequestHelper.class);
    }

    @Override
    public VisaRateConverterRules getVisaRatesRules() {
        return VisaRateConverterRules.getInstance();
    }

    @Override
    public void handleFetchRatesSuccess(FxRates fxRates, boolean isCache) {
        // processRates returns the fresh rates, or the cached ones when the response carries none,
        // or null when neither exists.
        final FxRate[] newRates = getVisaRatesRules().processRates(fxRates);
        FxRate[] cachedRates = null;
        if (getVisaRatesRules().getCachedRates() != null) {
            cachedRates = getVisaRatesRules().getCachedRates().getExchangeRates();
        }

        if (newRates == null) {
            showFetchError();
        } else {

            // the data set has not changed since it was cached
            if (isCache && Arrays.equals(cachedRates, newRates)) {
                // A cached response that matches the stored rates element by element changes
                // nothing, so only a toast confirms the rates are current, and only when the
                // selected (or US) currency has a non-zero rate.
                FxCountry currencyToLookup = selectedCountry == null ? getVisaRatesRules().getCurrency("us") : selectedCountry;
                FxRate currentRate = getVisaRatesRules().getConversionRate(currencyToLookup);
                if (currentRate != null && currentRate.getRate() != 0) {
                    BurntToast.makeText(this, R.string.visafx_rates_alreadyupdated, Toast.LENGTH_SHORT).show();
                }

            } else {
                // New or changed rates are wrapped and persisted through the rules, so later
                // lookups and future launches see them.
                final FxRates newCachedRates = new FxRates();
                newCachedRates.setExchangeRates(newRates);
                getVisaRatesRules().setCachedRates(newCachedRates);
            }

        }
        // reselect the current country, defaulting to US
        if (selectedCountry != null) {
            // Reselection runs after every outcome, including an error, so the label and the
            // result are recomputed against whatever rates are stored now.
            onCurrencySelected(selectedCountry);
        } else {
            onCurrencySelected(getVisaRatesRules().getCurrency("us"));
        }
    }

    @Override
    public void handleFetchRatesFailure() {
        // Without a selected currency there is no stored rate to fall back on.
        if (selectedCountry == null) {
            showFetchError();
        } else {
            final FxRate conversionRate = getVisaRatesRules().getConversionRate(selectedCountry);
            if (conversionRate != null) {
                // The stored rate is still usable, so its retrieval date is shown and the dialog
                // tells the user when the rates were last updated.
                showLastUpdated(conversionRate.getRetrievalDate());
                // An unparsable retrieval date leaves no time to report, so the general fetch
                // error is shown instead.
                Date d = DateUtils.convertDate(conversionRate.getRetrievalDate(), "yyyy-MM-dd'T'HH:mm:ssZ");
                if (d == null) {
                    showFetchError();
                } else {
                    // Dismissing any earlier dialog under the same tag keeps repeated failures
                    // from stacking dialogs.
                    AlertFragmentFactory.dismissPreviousMessage(getSupportFragmentManager(), "VisaConverterUpdatingRateErrorMessage");
                    final String message = String.format(getString(R.string.visafx_updateerror_body), getVisaRatesRules().getLastUpdateTime(d));
                    final SimpleAlertFragment fragment = new AlertFragmentFactory.Builder()
                            .addTitle(getString(R.string.visafx_updateerror_title))
                            .addMessage(message)
                            .addButton(R.id.positive, R.string.visafx_updateerror_positivebutton, 0)
                            .create();
                    fragment.setRightButtonListener(new SimpleAlertDismissListener(fragment));
                    fragment.show(getSupportFragmentManager(), "VisaConverterUpdatingRateErrorMessage");
                }
            } else {
                showFetchError();
            }
        }
    }

    @Override
    public void onLocationCountryFound(String countryCode) {
        // The raw code is recorded for the onboarding rules before any fallback is applied.
        VisaFxOnboardingRules.setVisaFxFirstTimeOutOfCountryFlag(countryCode);
        VisaFxOnboardingRules.setVisaFxLastCountryCode(countryCode);
        // no country or Canada falls back to US rates
        final FxCountry currency;

        if (StringUtils.isEmpty(countryCode) || countryCode.equalsIgnoreCase("ca")) {
            currency = getVisaRatesRules().getCurrency("us");
        } else {
            currency = getVisaRatesRules().getCurrency(countryCode);
        }
        
        // A code with no matching entry makes getCurrency return null, which leaves the current
        // selection as it was.
        if (currency != null) {
            onCurrencySelected(currency);
        }

        // try again to show the onboarding screen
        if (VisaFxOnboardingRules.shouldShowOnboarding()) {
            // Checked again here because the country flags were just updated above and may change
            // the outcome.
            VisaRateConverterViewProvider.showOnboardingFragment(this);
        }
    }

    @Override
    public void onLocationCountryGeocodeFailed() {
        // A failed geocode is treated as being in Canada, which onLocationCountryFound turns into
        // the US currency.
        onLocationCountryFound("ca");
    }

    @Override
    public void onLocationCountryUnavailable() {
        // Same fallback as a failed geocode.
        onLocationCountryFound("ca");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The amount is saved only when the field's text size is positive; onCreate writes it
        // back, and the watcher then recomputes the result.
        float size = fromAmountField.getTextSize();
        if (size > 0) {
            outState.putString("VisaConverterSavedAmount", fromAmountField.getText().toString());
        }
        if (selectedCountry != null) {
            outState.putSerializable("VisaConverterSavedCurrency", selectedCountry);
        }
    }

    @Override
    public void onCurrencySelected(FxCountry fxCurrency) {
        selectedCountry = fxCurrency;
        // The code is shown upper-cased, e.g. usd becomes USD, and the spoken description uses the
        // French or English accessibility name depending on the locale.
        fromCurrencyText.setText(fxCurrency.getCurrencyCode().toUpperCase());
        if (LocaleUtils.isFrenchLocale()) {
            fromCurrencyText.setContentDescription(this.getString(R.string.visafx_currency_converting_from_accessibility) + " " + fxCurrency.getCurrencyDesc().getFrAccessibility());
        } else {
            fromCurrencyText.setContentDescription(this.getString(R.string.visafx_currency_converting_from_accessibility) + " " + fxCurrency.getCurrencyDesc().getEnAccessibility());
        }
        fromAmountField.setEnabled(true);
        // Focus is cleared before recomputing from the field's current text, so the result follows
        // the new rate without retyping.
        fromAmountField.clearFocus();
        updateConvertedAmount(fromAmountField.getText().toString());

        getAnalyticsTrackingManager().getTravelToolsPackage().trackTravelToolsUpdateRatesAction(fxCurrency.getCurrencyCode());
    }

    public final void updateConvertedAmount(String source) {
        final FxRates cachedRates = getVisaRatesRules().getCachedRates();
        // A null selectedCountry gives a null rate here and takes the no-rate branch.
        final FxRate selectedRate = getVisaRatesRules().getConversionRate(selectedCountry);
        // no usable rate for the selected currency
        if (selectedRate == null || selectedRate.getRate() == 0) {
            // The error shows only once some rates are cached; with no cache at all the result is
            // left as it is, for example on a first launch before any fetch returns.
            if (cachedRates != null) {
                showFetchError();
            }
        } else {
            // Commas become dots, so a French-style entry like 12,5 parses as 12.5; text that
            // still fails to parse converts as 0.
            final String amountToConvert = source.replace(",", ".");
            showLastUpdated(selectedRate.getRetrievalDate());
            double fromAmount = 0;
            try {
                fromAmount = Double.valueOf(amountToConvert);
            } catch (NumberFormatException e) {
                Log.d("VISA_FX", "Error formatting fromCurrency input: " + e.getMessage());
            }
            // For example, a rate of 0.74 and an amount of 100 give 74.0, shown in English as
            // $74.000000.
            double result = selectedRate.getRate() * fromAmount;
            resultText.setText(getVisaRatesRules().formatCurrency(result));
            resultText.setContentDescription(getVisaRatesRules().formatCurrencyAccessiblity(result));
        }
    }

    public final void showLastUpdated(String lastUpdated) {
        // A null from the rules means the date could not be parsed, so the not-available text is
        // shown.
        final CharSequence updateTimeRelative = getVisaRatesRules().getLastUpdateTimeRelative(lastUpdated);
        if (updateTimeRelative != null) {
            lastUpdatedText.setText(getString(R.string.visafx_last_updated, updateTimeRelative));
        } else {
            lastUpdatedText.setText(R.string.visafx_rate_not_available);
        }
    }

    public final void showFetchError() {
        // If we are already showing the onboarding, then don't put it up
        if (getSupportFragmentManager().findFragmentById(R.id.onboarding_title) == null) {
            // The field is disabled and shows the error amount, while the result shows one dollar,
            // $1.000000 in English.
            fromAmountField.setEnabled(false);
            showLastUpdated(null);
            // The watcher is detached while the placeholder text is written so it does not
            // recompute from it, then reattached for later edits.
            fromAmountField.removeTextChangedListener(amountWatcher);
            final CharSequence FORMAT_DEFAULT_AMOUNT = getVisaRatesRules().formatCurrency(1);
            fromAmountField.setText(R.string.visafx_fromcurrency_erroramount);
            resultText.setText(FORMAT_DEFAULT_AMOUNT);
            fromAmountField.addTextChangedListener(amountWatcher);

            AlertFragmentFactory.dismissPreviousMessage(getSupportFragmentManager(), "VisaConverterNoRatesMessage");
            final SimpleAlertFragment fragment = new AlertFragmentFactory.Builder()
                    .addTitle(R.string.visafx_fetcherror_title)
                    .addMessage(R.string.visafx_fetcherror_body)
                    .addButton(R.id.positive, R.string.visafx_fetcherror_positivebutton, 0)
                    .create();
            fragment.setRightButtonListener(new AlertDismissSwitchListener(fragment, 0));
            fragment.show(getSupportFragmentManager(), "VisaConverterNoRatesMessage");
        }
    }

    // VisaFxOnboardingFragment.Listener
    @Override
    public void onFxOnboardingDismissed() {
        // A screen being turned or closed takes the onboarding down without the user dismissing
        // it; a turned screen shows it again.
        if (getSupportFragmentManager().isStateSaved()) {
            // Returning here skips the location lookup and fetch below; a rotated screen runs them
            // again through onCreate.
            return;
        }
        // check the country automagically again!
        LocationController.get(getSupportFragmentManager(), true);
        // ...and go fetch the rates...
        getVisaRequestHelper().fetchRates(false, true);
    }
}
