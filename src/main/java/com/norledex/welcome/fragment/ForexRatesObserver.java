/*
 * Receives Observer updates for the forex rates screen and routes each value by the mode chosen at
 * construction: mode 0 passes an FxCountry to the binding's presenter, and any other mode installs
 * a click listener on the exchange rate button.
 */
package com.norledex.welcome.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.norledex.forex.visafx.models.FxCountry;
import com.norledex.welcome.presenter.ForexRatesPresenter;

public final class ForexRatesObserver implements Observer {
    public final int mode;
    public final ForexRatesFragment fragment;

    public ForexRatesObserver(ForexRatesFragment forexRatesFragment, int mode) {
        this.mode = mode;
        this.fragment = forexRatesFragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The casts below assume the value's type matches the mode, so a mismatched value fails
        // with ClassCastException.
        switch (this.mode) {
            case 0:
                ForexRatesPresenter presenter = this.fragment.getContentBinding().getPresenter();
                // If no presenter is bound yet, the country is dropped, not queued for later.
                if (presenter != null) {
                    presenter.setFxCountry((FxCountry) value);
                    return;
                }
                return;
            default:
                this.fragment.getContentBinding().exchangeRateButton.setOnClickListener((View.OnClickListener) value);
                return;
        }
    }
}
