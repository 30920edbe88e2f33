/*
 * Builds the row views for the credit card make-payment list. The header type gets a plain text
 * heading and the row type gets an option holder; any other view type goes to the parent factory.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.holders.factories;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.viewholders.CreditCardMakePaymentListHolder;
import com.norledex.framework.controllers.multiuse.main.ViewHolderFactoryImpl;
import com.norledex.framework.controllers.multiuse.viewholders.TextViewHolder;

/**
 * ViewHolder factory
 */
public class CreditCardMakePaymentViewHolderFactory extends ViewHolderFactoryImpl {

    /**
     * View types are 400 and 401. MessageCentreViewHolderFactory uses 400 for something else, so a
     * type number only picks a holder within the factory that produced it.
     */
    public static final int CREDIT_CARD_MAKE_PAYMENT_HEADER = 400;
    public static final int CREDIT_CARD_MAKE_PAYMENT_ROW = CREDIT_CARD_MAKE_PAYMENT_HEADER + 1;

    /**
     * {@inheritDoc}
     */
    @Override
    public RecyclerView.ViewHolder getViewHolderForType(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case CREDIT_CARD_MAKE_PAYMENT_HEADER:
                return new TextViewHolder(
                        parent,
                        R.layout.holder_heading_a_light_no_margin
                );

            case CREDIT_CARD_MAKE_PAYMENT_ROW:
                viewHolder = new CreditCardMakePaymentListHolder(
                        parent,
                        R.layout.holder_component_alert_subscription_row
                );
                ((CreditCardMakePaymentListHolder) viewHolder).setUseDefaultListenerSetup(false);
                return viewHolder;

            default:
                return super.getViewHolderForType(parent, viewType);
        }
    }
}
