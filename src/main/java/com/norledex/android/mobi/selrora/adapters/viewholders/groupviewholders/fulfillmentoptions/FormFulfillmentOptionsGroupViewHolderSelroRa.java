/*
 * Turns a tap on a fulfillment option into a product fetch for the matching transition. The option
 * is identified by the string tag on the tapped label or layout. Each of the RDC and ESIGN
 * transitions accepts two tag spellings.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.fulfillmentoptions;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.adapters.viewholders.SelroRaBaseViewHolder;
import com.norledex.android.mobi.selrora.adapters.viewholders.groupviewholders.SelroRaBaseGroupViewHolder;
import com.norledex.android.mobi.selrora.models.rowgroups.fulfillmentoptions.FormFulfillmentOptionsRowGroup;
import com.norledex.android.mobi.selrora.types.TransitionType;

public class FormFulfillmentOptionsGroupViewHolderSelroRa extends SelroRaBaseGroupViewHolder<FormFulfillmentOptionsRowGroup> {

   public FormFulfillmentOptionsGroupViewHolderSelroRa(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void onClick(SelroRaBaseViewHolder viewHolder, View view) {
        // The base handling runs for every click, before the option check.
        super.onClick(viewHolder, view);
        if (view.getId() == R.id.fulfillment_option_button_label ||
                view.getId() == R.id.layoutFulfimentOption) {
            String tag = (String)view.getTag();
            // For these two views the tag must be a non-null String, because a null tag makes the
            // switch throw. An unrecognised tag falls to the default case and fetches nothing. The
            // listener is used without a null check, so it must be set.
            switch (tag) {
                case "talvoLor":
                case "D\u00e9p\u00f4t \u00e9lectronique":
                    actionListener.fetchProduct(TransitionType.RDC.getName());
                    break;
                case "eSignature":
                case "Signature \u00e9lectronique":
                    actionListener.fetchProduct(TransitionType.ESIGN.getName());
                    break;
                default:
                    break;
            }
        }
    }
}
