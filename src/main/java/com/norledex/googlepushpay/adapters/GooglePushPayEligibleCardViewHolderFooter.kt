package com.norledex.googlepushpay.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl
import com.norledex.googlepushpay.R

/**
 * ViewHolder for the footer used at the bottom of the GooglePush wallets list
 */
class GooglePushPayEligibleCardViewHolderFooter(
    parent: ViewGroup,
    @LayoutRes layoutId: Int
) : SimpleViewHolderImpl<Void>(parent, layoutId) {

    private lateinit var googlePayOpenNewCreditAccountRow: LinearLayout

    override fun setupView(view: View) {
        // This row is the footer's only click source, since the factory turns off the default
        // listener setup.
        googlePayOpenNewCreditAccountRow = view.findViewById(R.id.google_pay_open_new_credit_account_button)
    }

    override fun setClickListener(clickListener: OnViewHolderItemClickListener?) {
        super.setClickListener(clickListener)
        googlePayOpenNewCreditAccountRow.setOnClickListener(this)
    }

    /**
     * The item type is Void and the adapter always binds null, so nothing here may depend on the
     * item.
     */
    public override fun onBind(item: Void?) {
        // No need to map values since the footer does not have any changing values
    }
}
