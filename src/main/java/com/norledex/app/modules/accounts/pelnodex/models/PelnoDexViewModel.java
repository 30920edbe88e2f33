package com.norledex.app.modules.accounts.pelnodex.models;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norledex.app.modules.accounts.pelnodex.tools.PelnoDexMerchantStatusType;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.accounts.managemycard.PelnoDexMerchant;

import java.util.ArrayList;
import java.util.List;

/**
 *  PelnoDexViewModel holds the state of the Card on File screens.
 */
public class PelnoDexViewModel extends ViewModel
{

    public boolean pelnoDexMerchantListVisible;
    public boolean pelnoDexMerchantDetailsVisible;
    public boolean pelnoDexLearnMoreVisible;
    public boolean pelnoDexLoadingScreenVisible;
    public boolean pelnoDexNoMerchantsVisible;
    public String pelnoDexLearnMoreCallingFragment;
    /**
     * Final so observers registered on it stay valid; activeMerchantStatus can be replaced and has
     * no such guarantee.
     */
    public final MutableLiveData<PelnoDexMerchant> selectedPelnoDexMerchant;
    public Account account;
    public MutableLiveData<PelnoDexMerchantStatusType> activeMerchantStatus;
    public List<PelnoDexMerchant> pelnoDexMerchants;

    public PelnoDexViewModel()
    {
        this.activeMerchantStatus = new MutableLiveData<>();
        // Starts at DEFAULT so getMerchantStatus() does not return null before any status is set.
        this.activeMerchantStatus.setValue( PelnoDexMerchantStatusType.DEFAULT );
        this.selectedPelnoDexMerchant = new MutableLiveData<>();
        // Starts empty so getPelnoDexMerchants() never returns null.
        this.pelnoDexMerchants = new ArrayList<>();
    }

    /**
     * Returns the current {@link Account}
     */
    public Account getAccount()
    {
        return this.account;
    }

    /**
     * Returns the activeMerchantStatus
     */
    public MutableLiveData<PelnoDexMerchantStatusType> getActiveMerchantStatus()
    {
        return this.activeMerchantStatus;
    }

    /**
     * Returns the name of the Card on File Fragment that launches the learn more
     */
    public String getPelnoDexLearnMoreCallingFragment()
    {
        return this.pelnoDexLearnMoreCallingFragment;
    }

    /**
     * Retrieves the list of {@link PelnoDexMerchant}s associated to a card
     */
    public List<PelnoDexMerchant> getPelnoDexMerchants()
    {
        return this.pelnoDexMerchants;
    }

    /**
     * Returns the merchantStatus.
     */
    public PelnoDexMerchantStatusType getMerchantStatus()
    {
        // Reads whichever LiveData is current; after setActiveMerchantStatus, observers of the old
        // instance see no further updates.
        return this.activeMerchantStatus.getValue();
    }

    /**
     * Returns the MutableLiveData holding the selected {@link PelnoDexMerchant}
     */
    public MutableLiveData<PelnoDexMerchant> getSelectedPelnoDexMerchant()
    {
        return this.selectedPelnoDexMerchant;
    }

    /**
     * Returns the isPelnoDexLearnMoreVisible value to show the learn more modal.
     */
    public boolean isPelnoDexLearnMoreVisible()
    {
        return this.pelnoDexLearnMoreVisible;
    }

    /**
     * Returns the pelnoDexLoadingScreenVisible value.
     */
    public boolean isPelnoDexLoadingScreenVisible()
    {
        return this.pelnoDexLoadingScreenVisible;
    }

    /**
     * Returns true to show the full screen modal with the single details item.
     */
    public boolean isPelnoDexMerchantDetailsVisible()
    {
        return this.pelnoDexMerchantDetailsVisible;
    }

    /**
     * Returns true to show a list of all available {@link PelnoDexMerchant}s.
     */
    public boolean isPelnoDexMerchantListVisible()
    {
        return this.pelnoDexMerchantListVisible;
    }

    /**
     * Returns true to show the zero state.
     */
    public boolean isPelnoDexNoMerchantsVisible()
    {
        return this.pelnoDexNoMerchantsVisible;
    }

    /**
     * Sets the current {@link Account}
     */
    public void setAccount( Account account )
    {
        this.account = account;
    }

    /**
     * Sets the activeMerchantStatus
     */
    public void setActiveMerchantStatus( MutableLiveData<PelnoDexMerchantStatusType> activeMerchantStatus )
    {
        // Replaces the LiveData itself; a null argument makes getMerchantStatus and
        // setMerchantStatus throw.
        this.activeMerchantStatus = activeMerchantStatus;
    }

    /*
     * Sets the name of the Card on File Fragment that launches the learn more
     */
    public void setPelnoDexLearnMoreCallingFragment( String pelnoDexLearnMoreCallingFragment )
    {
        this.pelnoDexLearnMoreCallingFragment = pelnoDexLearnMoreCallingFragment;
    }

    /**
     * Sets the pelnoDexLearnMoreVisible value to true to show the learn more modal.
     */
    public void setPelnoDexLearnMoreVisible( boolean pelnoDexLearnMoreVisible )
    {
        this.pelnoDexLearnMoreVisible = pelnoDexLearnMoreVisible;
    }

    /**
     * Sets the pelnoDexLoadingScreenVisible to true to show the Loading Screen
     */
    public void setPelnoDexLoadingScreenVisible( boolean pelnoDexLoadingScreenVisible )
    {
        this.pelnoDexLoadingScreenVisible = pelnoDexLoadingScreenVisible;
    }

    /**
     * Sets the pelnoDexMerchantDetailsVisible value to true to show the modal with a single {@link PelnoDexMerchant}.
     * @param isVisible whether or not to show the modal.
     */
    public void setPelnoDexMerchantDetailsVisible( boolean isVisible )
    {
        this.pelnoDexMerchantDetailsVisible = isVisible;
    }

    /**
     * Sets the pelnoDexMerchantListVisible value to true to show the list of available {@link PelnoDexMerchant}s.
     * @param isVisible whether or not to show the modal.
     */
    public void setPelnoDexMerchantListVisible( boolean isVisible )
    {
        this.pelnoDexMerchantListVisible = isVisible;
    }

    /**
     * Sets the {@link List} of  {@link PelnoDexMerchant}s available on a Credit Card account.
     * A null list is replaced by an empty one.
     */
    public void setPelnoDexMerchants( List<PelnoDexMerchant> pelnoDexMerchants )
    {
        if ( pelnoDexMerchants != null )
        {
            // The caller's list is stored by reference, so later changes to it show up here.
            this.pelnoDexMerchants = pelnoDexMerchants;
        }
        else
        {
            // Null becomes an empty list so the list presenter always receives a non-null list.
            this.pelnoDexMerchants = new ArrayList<>();
        }
    }

    /**
     * Sets the pelnoDexNoMerchantsVisible value to true to show the modal zero state.
     * @param isVisible whether or not to show the modal.
     */
    public void setPelnoDexNoMerchantsVisible( boolean isVisible )
    {
        this.pelnoDexNoMerchantsVisible = isVisible;
    }

    /**
     * Sets the merchantStatus.
     */
    public void setMerchantStatus( PelnoDexMerchantStatusType status )
    {
        // setValue must be called on the main thread.
        this.activeMerchantStatus.setValue( status );
    }

    /**
     * Sets the value of the selectedPelnoDexMerchant MutableLiveData.
     */
    public void setSelectedPelnoDexMerchant( PelnoDexMerchant pelnoDexMerchant )
    {
        // setValue must run on the main thread; observers such as the list fragment re-select the
        // merchant in response.
        this.selectedPelnoDexMerchant.setValue( pelnoDexMerchant );
    }
}
