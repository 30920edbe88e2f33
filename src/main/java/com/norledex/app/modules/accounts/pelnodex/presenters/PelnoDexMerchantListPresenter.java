package com.norledex.app.modules.accounts.pelnodex.presenters;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.pelnodex.adapters.PelnoDexMerchantListAdapter;
import com.norledex.ebanking.models.accounts.managemycard.PelnoDexMerchant;
import com.norledex.framework.controllers.multiuse.ListBasePresenter;
import com.norledex.tools.basic.Utils;

import java.util.List;

/**
 * Presenter for Card on File Merchant List module.
 */
public class PelnoDexMerchantListPresenter extends ListBasePresenter<PelnoDexMerchantListAdapter>
{

    public PelnoDexMerchantListAdapter adapter;
    public SelectMerchantListener selectMerchantListener;
    public PelnoDexMerchant selectedMerchant;
    public final PelnoDexMerchantItemClickListener merchantClickListener;

    public PelnoDexMerchantListPresenter()
    {
        super();
        this.merchantClickListener = new PelnoDexMerchantItemClickListener( this );
    }

    @Override
    public PelnoDexMerchantListAdapter createAdapter()
    {
        // The two layouts are the category subheader and the merchant row.
        this.adapter = new PelnoDexMerchantListAdapter( R.layout.subheader_pelnodex_merchant_category, R.layout.row_component_merchant_item );
        // Row clicks call selectMerchantListener directly, without a null check.
        this.adapter.setPelnoDexMerchantClickListener( this.merchantClickListener );
        return this.adapter;
    }

    @Override
    public PelnoDexMerchantListAdapter getAdapter()
    {
        return this.adapter;
    }

    /**
     * Sets the {@link List} of {@link PelnoDexMerchant} shown in the list, and re-selects the previously selected merchant.
     */
    public void setMerchantList( List<PelnoDexMerchant> merchants )
    {
        final PelnoDexMerchantListAdapter adapter = getAdapter();
        // Throws if called before initialize() created the adapter.
        adapter.setPelnoDexMerchantsList( merchants );
        // A new selection listener and item click handler are attached each time the list is
        // replaced.
        adapter.setListener( new PelnoDexMerchantSelectionListener( this ) );
        getListView().setOnItemClickListener( adapter );

        // Re-applies the stored selection so the checked row survives a list reload.
        if ( this.selectedMerchant != null )
        {
            setSelectedMerchant( this.selectedMerchant );
        }
    }

    /**
     * Sets the {@link SelectMerchantListener} for any select {@link PelnoDexMerchant}s in the list of PelnoDexMerchants.
     */
    public void setSelectMerchantListener( SelectMerchantListener selectMerchantListener )
    {
        this.selectMerchantListener = selectMerchantListener;
    }

    /**
     * Sets the selected {@link PelnoDexMerchant}, checks it in the list and scrolls to it.
     */
    public void setSelectedMerchant( PelnoDexMerchant merchant )
    {
        this.selectedMerchant = merchant;
        // The merchant is looked up in the current adapter contents; the result is passed
        // unchecked to setItemChecked and smoothScrollToPosition, so it must be a valid position.
        int index = getAdapter().findItemPosition( merchant );
        getListView().setItemChecked( index, true );
        getListView().smoothScrollToPosition( index );
        Utils.hideKeyboard( getListView() );
    }

    /**
     * Listener notified when a {@link PelnoDexMerchant} is selected.
     */
    public interface SelectMerchantListener
    {
        /**
         * Called when the user selects a {@link PelnoDexMerchant}.
         * @param merchant The selected {@link PelnoDexMerchant}
         */
        void onMerchantSelected( PelnoDexMerchant merchant );
    }
}
