/*
 * Shows a header for the user's chosen currency: a welcome line with the country name, a continent
 * image, the worth of one unit in CAD, and when that rate was last updated. The host, cast to
 * Listener in onAttach, supplies the VisaRateConverterRules that provide the rates, images and
 * formatting. The currency survives recreation because onSaveInstanceState writes it and onCreate
 * reads it back, before onViewCreated binds the views and may call populate. Taps go to a
 * VisaFxSignOnClickListener and layout changes to a ChequeDetailsButtonListener, both built with
 * this fragment.
 */
package com.norledex.forex.visafx;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.utilities.Preferences;
import com.norledex.ebanking.models.FxRates;
import com.norledex.forex.R;
import com.norledex.forex.visafx.models.FxCountry;
import com.norledex.tools.system.AccessibilityUtils;

/**
 * VisaFxSignOnFragment - Fragment supporting the VisaFX onboarding populating the header with
 * the users currency information.
 */
public class VisaFxSignOnFragment extends Fragment {

    public interface Listener {
        void launchVisaFx(FxCountry item);

        void updateVisaFxHeight();

        VisaRateConverterRules getVisaRatesRules();
    }

    public Listener listener;

    /**
     * May be null; populate runs from onViewCreated only when it is set, and setCurrency replaces
     * it without repopulating.
     */
    public FxCountry currency;

    public TextView welcomeMessage;
    public TextView exchangeRateTitle;
    public TextView exchangeRate;
    public TextView dateStamp;
    public ImageView continentImage;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (Listener) context;
    }

    public FxCountry getCurrency() {
        return currency;
    }

    public Preferences getPreferences() {
        return BANKING.getUtilities().getPreferenceManager();
    }

    public ImageView getVisaFXContinentImg() {
        return continentImage;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // getSerializable yields null when the key is absent, which leaves the currency unset.
            currency = (FxCountry) savedInstanceState.getSerializable("KEY_FX_CURRENCY_ITEM");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_traveltools_visafx_signon, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Returns the combined height of all the text views of the header.
     * @return  an integer representing the summed height of the text views
     */
    public int getHeightForAllTextViews() {
        // The continent image is not counted. Views report a height of 0 until they are laid out,
        // so the sum only means something after layout, and the fields must already be bound by
        // onViewCreated.
        int h = 0;
        h += welcomeMessage.getHeight();
        h += exchangeRate.getHeight();
        h += exchangeRateTitle.getHeight();
        h += dateStamp.getHeight();
        return h;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written even when currency is null, and onCreate then reads back null.
        outState.putSerializable("KEY_FX_CURRENCY_ITEM", currency);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The whole header root is clickable, not only its text views.
        view.setOnClickListener(new VisaFxSignOnClickListener(this));

        welcomeMessage = view.findViewById(R.id.welcome_msg);
        continentImage = view.findViewById(R.id.continent_iv);
        exchangeRateTitle = view.findViewById(R.id.exchange_rate_title);
        exchangeRate = view.findViewById(R.id.exchange_rate);
        dateStamp = view.findViewById(R.id.date_stamp);

        // we have to populate the data only if the visa rates were retrieved
        if (listener.getVisaRatesRules().getCachedRates() != null && currency != null) {
            populate();
        }

        // react to layout changes of the view
        view.addOnLayoutChangeListener(new ChequeDetailsButtonListener(this));
    }

    /**
     * Populates the header with country specific information
     */
    public void populate() {
        // Requires a non-null currency and bound views. The spoken description uses the
        // content-description variant of the country name rather than the displayed text.
        welcomeMessage.setText(String.format(getString(R.string.visafx_signon_welcome_message), currency.getCountryName().getLocalizedValue()));
        welcomeMessage.setContentDescription(String.format(getString(R.string.visafx_signon_welcome_message), currency.getCountryName().getLocalizedValueContentDescription()));
        continentImage.setImageResource(listener.getVisaRatesRules().getContinentImage(currency));
        exchangeRateTitle.setText(getString(R.string.visafx_signon_exchange_rate_title));

        // When the rules have no rate for this currency, the rate and date views are left as they
        // were.
        final FxRates.FxRate rate = listener.getVisaRatesRules().getConversionRate(currency);
        if (rate != null) {
            // format the exchange rate amount : 1 currency code = x CAD
            final double exchangeAmount = rate.getRate() * 1.0;
            // With a rate of 1.47, the template receives 1.0, the currency code, 1.47 and "CAD",
            // stating what one unit of the foreign currency is worth.
            exchangeRate.setText(String.format(getString(R.string.visafx_signon_exchange_rate), 1.0, currency.getCurrencyCode(), exchangeAmount,
                    "CAD"));

            final String messageTemplate = getString(R.string.visafx_signon_exchange_rate_content_description);
            // The spoken version reads both currency codes letter by letter and has the rules
            // format the amount for accessibility.
            final String exchangeContentDescription = String.format(messageTemplate,
                    getString(R.string.visafx_signon_noncanadian_exchange_amount_accessibility),
                    AccessibilityUtils.toCharactersReadIndividually(currency.getCurrencyCode()),
                    listener.getVisaRatesRules().formatCurrencyAccessibility(exchangeAmount, true),
                    AccessibilityUtils.toCharactersReadIndividually("CAD"),
                    getString(R.string.visafx_signon_chevron_accessibililty));
            exchangeRate.setContentDescription(exchangeContentDescription);

            final CharSequence dateString = listener.getVisaRatesRules().getLastUpdateTimeRelative(rate.getRetrievalDate());
            // A null relative time from the rules shows the rate-not-available text instead of a
            // last-updated line.
            if (dateString != null) {
                dateStamp.setText(getString(R.string.visafx_last_updated, dateString));
            } else {
                dateStamp.setText(R.string.visafx_rate_not_available);
            }
        }
    }

    public void setCurrency(FxCountry currency) {
        this.currency = currency;
    }
}
