package com.norledex.app.modules.accounts.pelnodex.presenters;

import android.view.View;

import com.norledex.app.R;
import com.norledex.ebanking.models.accounts.managemycard.PelnoDexMerchant;

/**
 * Click listener for a merchant item in the Card On File Merchant List
 */
public final class PelnoDexMerchantItemClickListener implements View.OnClickListener
{
    public final PelnoDexMerchantListPresenter presenter;

    public PelnoDexMerchantItemClickListener( final PelnoDexMerchantListPresenter presenter )
    {
        this.presenter = presenter;
    }

    @Override
    public final void onClick( View v )
    {
        // Rows must store their merchant under this tag id; a missing tag gives null.
        final PelnoDexMerchant merchant = (PelnoDexMerchant) v.getTag( R.string.myaccounts_cardmanagement_pelnodex_merchant_component_tag );
        // Throws if no SelectMerchantListener was set, unlike PelnoDexMerchantSelectionListener.
        this.presenter.selectMerchantListener.onMerchantSelected( merchant );
    }
}
