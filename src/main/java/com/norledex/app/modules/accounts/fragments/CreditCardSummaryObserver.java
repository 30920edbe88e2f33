/*
 * Observer for the credit card summary fragment whose action code picks the stream it handles: 0
 * is the benefits UI state, 1 an account detail, 2 a card product, 3 a card art file, and any
 * other value a contextual insights widget. Each branch casts the emitted value to that stream's
 * type, so the action must match the LiveData it observes.
 */
package com.norledex.app.modules.accounts.fragments;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.norledex.app.modules.accounts.extensions.ContextualInsightsComposeView;
import com.norledex.app.modules.accounts.viewmodels.AccountViewModel;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.AccountDetailCredit;
import com.norledex.ebanking.models.CardProduct;
import com.norledex.models.ContextualInsightsWidget;
import com.norledex.tools.basic.DisplayUtils;

import java.io.File;

import callbacks.CallbackDispatcher;

/**
 * Observer that updates the credit card summary fragment from its view model data.
 *
 */
public final class CreditCardSummaryObserver implements Observer {

    public final CreditCardSummaryFragment fragment;
    public final int action;

    public CreditCardSummaryObserver(final CreditCardSummaryFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        switch(action) {
            case 0:
                final AccountViewModel.UiState state = (AccountViewModel.UiState)o;
                // Benefits are pushed only once loading has finished and data is present; a null
                // state, or one still loading, leaves the adapter untouched.
                if(state != null && !state.getLoading() && state.getCardBenefitsData() != null && this.fragment.getAdapter() != null) {
                    this.fragment.getAdapter().updateCardBenefitsData(state.getCardBenefitsData());
                }
                break;
            case 1:
                final AccountDetail detail = (AccountDetail)o;
                if(detail instanceof AccountDetailCredit) {
                    final AccountDetailCredit details = (AccountDetailCredit)detail;
                    // The detail is stored on the fragment before the adapter check, so it is kept
                    // even while the adapter is null.
                    this.fragment.creditDetails = details;
                    if(this.fragment.getAdapter() != null) {
                        // On tablets, two product key names, compared case-insensitively, get the
                        // card image and its lock mask sized to 180 by 286 dp, converted to pixels
                        // with the activity.
                        if((details.getProductKeyName().equalsIgnoreCase("CARDMPADT") || details.getProductKeyName().equalsIgnoreCase("CARDMWADT")) && DisplayUtils.isTablet()) {
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtils.convertDpToPx(this.fragment.requireActivity(), 180), DisplayUtils.convertDpToPx(this.fragment.requireActivity(), 286));
                            this.fragment.cardImageView.setLayoutParams(layoutParams);
                            this.fragment.cardLockedMask.setLayoutParams(layoutParams);
                        }
                        this.fragment.getAdapter().setCreditAccountDetails(details);
                        this.fragment.getAdapter().reset();
                    }
                }
                break;
            case 2:
                final CardProduct cardProduct = (CardProduct)o;
                if(cardProduct != null) {
                    this.fragment.setCardProduct(cardProduct);
                    if(this.fragment.cardImageView != null) {
                        // The card image fetch is requested only once the image view exists, and
                        // only after the product is stored on the fragment.
                        this.fragment.accountCreditViewModel.getRequestFetchCardImageCallback().onEvent();
                    }
                }
                break;
            case 3:
                final File file = (File)o;
                if (file != null){
                    this.fragment.setCardArt(file);
                }
                break;
            default:
                final ContextualInsightsWidget widget = (ContextualInsightsWidget) o;
                if(widget != null) {
                    if(DisplayUtils.isTablet()) {
                        // On tablets the widget is set into the fragment's separate compose view
                        // and the adapter is not reset; on phones only the adapter is reset.
                        ContextualInsightsComposeView.INSTANCE.setContent(this.fragment.contextualInsightsView, widget, new CallbackDispatcher(this.fragment, 23), this.fragment.requireContext());
                        break;
                    }
                    this.fragment.getAdapter().reset();
                }
                break;
        }
    }
}
