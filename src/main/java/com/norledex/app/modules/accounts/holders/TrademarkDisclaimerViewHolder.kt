/*
 * Holder with a fixed disclaimer layout that shows the bound string in one text view; a null
 * string sets the text to null, which leaves the view empty.
 */
package com.norledex.app.modules.accounts.holders

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norledex.app.R
import com.norledex.framework.viewholders.BaseViewHolder

class TrademarkDisclaimerViewHolder(viewGroup: ViewGroup) :
    BaseViewHolder<String?>(viewGroup, R.layout.stub_consolidated_trademark_disclaimer) {
    private lateinit var trademarkDisclaimer: TextView

    override fun onBind(disclaimerText: String?) {
        trademarkDisclaimer.text = disclaimerText
    }

    override fun setupView(view: View) {
        trademarkDisclaimer = view.findViewById(R.id.trademark_disclaimer)
    }
}
