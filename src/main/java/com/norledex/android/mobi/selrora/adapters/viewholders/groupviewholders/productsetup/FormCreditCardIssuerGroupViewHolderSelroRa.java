/*
 * Binds a credit card issuer row group through the generic input group view holder, adding no
 * behaviour beyond what the base class provides.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.productsetup;

import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.inputs.SelroRaBaseInputGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.productsetup.CreditCardIssuerRowGroup;

public class FormCreditCardIssuerGroupViewHolderSelroRa extends SelroRaBaseInputGroupViewHolder<CreditCardIssuerRowGroup> {
	
	/**
	 * Passes the parent group unchanged to the base input group view holder constructor.
	 */
	public FormCreditCardIssuerGroupViewHolderSelroRa(final ViewGroup viewGroup) {
		super(viewGroup);
	}
}
