/*
 * Binds the e-signature fulfilment group row, keeps the row itself out of accessibility and focus,
 * and sends clicks on its child rows to the action listener's e-signature launcher.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.fulfillmentoptions

import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat

import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder
import com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.FulfillmentEsigRowViewHolderSelroRa
import com.norledex.android.mobi.selrora.models.rowgroups.FormFulfillmentEsigRowGroup

/**
 * The group view holder for the FormFulfillmentEsig row
 */
class FormFulfillmentEsigGroupViewHolderSelroRa(parent: ViewGroup) :
    SelroRaBaseGroupViewHolder<FormFulfillmentEsigRowGroup>(parent) {

    /**
     * Each bind sets the accessibility and focus values again after the base bind, so a recycled
     * view cannot keep values from an earlier binding.
     */
    override fun onBind(item: FormFulfillmentEsigRowGroup?) {
        super.onBind(item)
        // Make row unfocusable for accessibility
        ViewCompat.setImportantForAccessibility(itemView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO)
        // Both flags are cleared so that neither keyboard focus nor touch-mode focus stops on the
        // group row.
        itemView.isFocusable = false
        itemView.isFocusableInTouchMode = false
    }

    override fun onClick(holder: SelroRaBaseViewHolder<*>, view: View) {
        super.onClick(holder, view)
        // This cast throws ClassCastException for any other holder type, so clicks must only come
        // from FulfillmentEsigRowViewHolderSelroRa rows.
        actionListener.launchESigActivity((holder as FulfillmentEsigRowViewHolderSelroRa).getItem())
    }


}
