/*
 * Passes a click on a make-payment option row to the host as the row's adapter position.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.listeners;

import android.view.View;

import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;

/**
 * MakePaymentOptionListHolder interaction OnViewHolderItemClickListener callback
 */
public class MakePaymentOptionListHolderClickListener implements OnViewHolderItemClickListener {

    public final CreditCardMakePaymentInteractionListener interactionListener;

    /**
     * MakePaymentOptionListHolderClickListener constructor
     *
     * @param interactionListener interaction listener callback
     */
    public MakePaymentOptionListHolderClickListener(final CreditCardMakePaymentInteractionListener interactionListener) {
        super();
        this.interactionListener = interactionListener;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("rawtypes")
    @Override
    public void onViewHolderItemClick(final BaseViewHolderV2 holder, final View view) {
        // The adapter position is RecyclerView.NO_POSITION (-1) when the holder is not bound to a
        // current position, and that value is forwarded as is.
        final int index = holder.getAdapterPosition();
        interactionListener.onMakePaymentRowPressed(index);
    }
}
