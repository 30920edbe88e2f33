/*
 * Records a merchant picked through the header adapter on the presenter. It then forwards the
 * merchant to the presenter's SelectMerchantListener when one is set.
 */
package com.norledex.app.modules.accounts.pelnodex.presenters;

import android.view.View;

import com.norledex.ebanking.models.accounts.managemycard.PelnoDexMerchant;
import com.norledex.framework.adapters.BaseHeaderAdapter;

/**
 * Listener to select the {@link PelnoDexMerchant} item from {@link PelnoDexMerchantListPresenter} selectMerchantListener.
 */
public final class PelnoDexMerchantSelectionListener implements BaseHeaderAdapter.Listener
{
    public final PelnoDexMerchantListPresenter presenter;

    public PelnoDexMerchantSelectionListener( final PelnoDexMerchantListPresenter presenter )
    {
        this.presenter = presenter;
    }

    @Override
    public final void onItemSelected( Object item, View view )
    {
        final PelnoDexMerchant merchant = (PelnoDexMerchant) item;
        // The field is written directly, so the list's checked item and scroll position are not
        // updated here as setSelectedMerchant would update them.
        this.presenter.selectedMerchant = merchant;
        // A missing listener is tolerated; the selection is still stored.
        if ( this.presenter.selectMerchantListener != null )
        {
            this.presenter.selectMerchantListener.onMerchantSelected( merchant );
        }
    }
}
