/*
 * Routes clicks on card management rows to the host activity by comparing each row's item id
 * against known link ids, with one branch per action. The activity given to the constructor must
 * implement the details interaction listener.
 */
package com.norledex.app.modules.accounts.listeners;

import android.app.Activity;
import android.view.View;

import com.norledex.app.R;
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;

public class CreditCardManagementHolderClickListener implements OnViewHolderItemClickListener {
    public final CreditCardDetailsInteractionListener listener;

    public CreditCardManagementHolderClickListener(Activity activity) {
        // The cast throws ClassCastException when the listener is built if the activity does not
        // implement the interface, rather than failing later on a click.
        this.listener = (CreditCardDetailsInteractionListener) activity;
    }

    @Override
    public void onViewHolderItemClick(BaseViewHolderV2 viewHolder, View clickSourceView) {

        // Only the row id decides the action, and the clicked child view is ignored. An id that
        // matches no branch does nothing.
        if (viewHolder.getItemId() == R.id.credit_card_lock_link) {
            listener.launchLockMyCard();
        } else if (viewHolder.getItemId() == R.id.credit_card_unlock_link) {
            listener.launchUnlockMyCard();
        } else if (viewHolder.getItemId() == R.id.credit_card_replace_my_card_link) {
            listener.launchReplaceDamagedCard();
        } else if (viewHolder.getItemId() == R.id.credit_card_replace_lost_stolen_card_link) {
            listener.launchReplaceLostStolenCard();
        } else if (viewHolder.getItemId() == R.id.credit_card_activate_card_link) {
            listener.launchActivateCard();
        } else if (viewHolder.getItemId() == R.id.credit_card_choose_pin_link) {
            listener.launchChoosePin(CreditCardChoosePinIdentifier.ManageCardChoosePin.INSTANCE);
        }
    }
}
