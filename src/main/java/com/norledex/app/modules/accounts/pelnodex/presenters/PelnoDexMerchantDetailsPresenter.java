package com.norledex.app.modules.accounts.pelnodex.presenters;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.pelnodex.models.PelnoDexViewModel;
import com.norledex.ebanking.models.accounts.managemycard.PelnoDexMerchant;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.PhoneNumberUtils;
import com.norledex.tools.basic.StringUtils;

import java.lang.ref.WeakReference;

/**
 * Presenter for Card on File Merchant Details module.
 */
public class PelnoDexMerchantDetailsPresenter extends BaseObservable
{

    public final PelnoDexViewModel viewModel;
    /**
     * Held weakly so the presenter does not keep an activity alive; get() returns null once it is
     * collected.
     */
    public final WeakReference<Context> contextReference;

    /**
     * Constructor with view model injected.
     * @param viewModel PelnoDexViewModel
     */
    public PelnoDexMerchantDetailsPresenter( PelnoDexViewModel viewModel, Context context )
    {
        this.viewModel = viewModel;
        this.contextReference = new WeakReference<>( context );
    }

    /**
     * Returns the last transaction date of the selected Card on File Merchant.
     */
    @Bindable
    public String getPelnoDexMerchantLastTransactionDate()
    {
        String lastTransactionDate = "";
        // Every getter repeats this chain so a missing view model, selection or field yields an
        // empty string instead of throwing.
        if ( this.viewModel != null
                && this.viewModel.getSelectedPelnoDexMerchant() != null
                && this.viewModel.getSelectedPelnoDexMerchant().getValue() != null
                && this.viewModel.getSelectedPelnoDexMerchant().getValue().getLastTransactionDate() != null )
        {
            lastTransactionDate = DateUtils.formatDate( this.viewModel.getSelectedPelnoDexMerchant().getValue().getLastTransactionDate(), DateUtils.getShortFormat() );
        }
        return lastTransactionDate;
    }

    /**
     * Returns the name of a selected Card on File Merchant.
     */
    @Bindable
    public String getPelnoDexMerchantName()
    {
        String merchantName = "";
        // The explicit null check comes before isNotEmpty, so that helper is never called with
        // null.
        if ( this.viewModel != null
                && this.viewModel.getSelectedPelnoDexMerchant() != null
                && this.viewModel.getSelectedPelnoDexMerchant().getValue() != null
                && this.viewModel.getSelectedPelnoDexMerchant().getValue().getName() != null
                && StringUtils.isNotEmpty( this.viewModel.getSelectedPelnoDexMerchant().getValue().getName() ) )
        {
            merchantName = this.viewModel.getSelectedPelnoDexMerchant().getValue().getName();
        }
        return merchantName;
    }

    /**
     * Returns the phone number of a selected Card on File Merchant.
     */
    @Bindable
    public String getPelnoDexMerchantPhoneNumber()
    {
        String merchantPhoneNumber = "";
        if ( this.viewModel != null
                && this.viewModel.getSelectedPelnoDexMerchant() != null
                && this.viewModel.getSelectedPelnoDexMerchant().getValue() != null
                && this.viewModel.getSelectedPelnoDexMerchant().getValue().getPhoneNumber() != null
                && StringUtils.isNotEmpty( this.viewModel.getSelectedPelnoDexMerchant().getValue().getPhoneNumber() ) )
        {
            // The format depends on whether the locale is English.
            merchantPhoneNumber = PhoneNumberUtils.formatPhoneNumber( this.viewModel.getSelectedPelnoDexMerchant().getValue().getPhoneNumber(), LocaleUtils.isEnglishLocale() );
        }
        return merchantPhoneNumber;
    }

    /**
     * Appends the phone description to the phone number for accessibility text on phone layouts.
     */
    public String getPelnoDexMerchantPhoneNumberDescription()
    {
        final String phoneNumber = getPelnoDexMerchantPhoneNumber();
        String showPhoneNumberDescription = phoneNumber;
        // Off phone layouts the plain number is returned with no description appended.
        if ( DisplayUtils.isPhoneLayout( this.contextReference.get() ) )
        {
            final String callNumber = new StringBuilder().append( phoneNumber )
                                                         .append( " " )
                                                         .append( this.contextReference.get().getString( R.string.myaccounts_cardmanagement_pelnodex_merchant_details_phone_description ) )
                                                         .toString();
            showPhoneNumberDescription = callNumber;
        }
        return showPhoneNumberDescription;
    }

    /**
     * Returns the website of a selected Card on File Merchant.
     */
    @Bindable
    public String getPelnoDexMerchantWebsite()
    {
        String merchantWebsite = "";
        if ( this.viewModel != null
                && this.viewModel.getSelectedPelnoDexMerchant() != null
                && this.viewModel.getSelectedPelnoDexMerchant().getValue() != null
                && this.viewModel.getSelectedPelnoDexMerchant().getValue().getUrl() != null
                && StringUtils.isNotEmpty( this.viewModel.getSelectedPelnoDexMerchant().getValue().getUrl() ) )
        {
            merchantWebsite = this.viewModel.getSelectedPelnoDexMerchant().getValue().getUrl();
        }
        return merchantWebsite;
    }

    /**
     * Appends the website description to the website for accessibility text.
     */
    public String getPelnoDexMerchantWebsiteDescription()
    {
        // No presence check here, so an absent website still yields a space and the description
        // text; a collected context throws.
        final String websiteNumber = new StringBuilder().append( getPelnoDexMerchantWebsite() )
                                                        .append( " " )
                                                        .append( this.contextReference.get().getString( R.string.myaccounts_cardmanagement_pelnodex_merchant_details_website_description ) )
                                                        .toString();
        return websiteNumber;
    }

    /**
     * Checks whether to show the phone number of the selected {@link PelnoDexMerchant}
     * @return Whether the selected {@link PelnoDexMerchant} has a phone number
     */
    public boolean shouldShowPelnoDexMerchantPhoneNumber()
    {
        boolean showMerchantPhoneNumber = false;
        // Uses the same conditions as getPelnoDexMerchantPhoneNumber, so it is true exactly when
        // that getter returns a non-empty value.
        if ( this.viewModel != null
                && this.viewModel.getSelectedPelnoDexMerchant() != null
                && this.viewModel.getSelectedPelnoDexMerchant().getValue() != null
                && this.viewModel.getSelectedPelnoDexMerchant().getValue().getPhoneNumber() != null
                && StringUtils.isNotEmpty( this.viewModel.getSelectedPelnoDexMerchant().getValue().getPhoneNumber() ) )
        {
            showMerchantPhoneNumber = true;
        }
        return showMerchantPhoneNumber;
    }

    /**
     * Checks whether to show the website of the selected {@link PelnoDexMerchant}
     * @return Whether the selected {@link PelnoDexMerchant} has a website
     */
    public boolean shouldShowPelnoDexMerchantWebsite()
    {
        boolean showMerchantWebsite = false;
        // Uses the same conditions as getPelnoDexMerchantWebsite.
        if ( this.viewModel != null
                && this.viewModel.getSelectedPelnoDexMerchant() != null
                && this.viewModel.getSelectedPelnoDexMerchant().getValue() != null
                && this.viewModel.getSelectedPelnoDexMerchant().getValue().getUrl() != null
                && StringUtils.isNotEmpty( this.viewModel.getSelectedPelnoDexMerchant().getValue().getUrl() ) )
        {
            showMerchantWebsite = true;
        }
        return showMerchantWebsite;
    }
}
