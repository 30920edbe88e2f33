/*
 * Spinner adapter that shows each TransactionType by its French or English text, chosen by the
 * current locale. The dropdown rows reuse the same setup as the selected view.
 */
package com.norledex.app.modules.accounts.adapters

import android.view.View
import android.widget.TextView
import com.norledex.app.R
import com.norledex.ebanking.models.TransactionType
import com.norledex.framework.adapters.SimpleSpinnerAdapter
import com.norledex.tools.basic.LocaleUtils

internal class TransactionLocationAdapter(spinnerItems: MutableList<TransactionType?>?) :
    SimpleSpinnerAdapter<TransactionType?>(spinnerItems) {
    //region Public Methods
    override fun setupView(view: View?, item: TransactionType?) {
        // Both the view and its text child are asserted non-null and throw if either is absent.
        // Single-line mode is turned off so long labels can wrap.
        val textView = view!!.findViewById<TextView>(R.id.text)!!
        textView.isSingleLine = false
        textView.text = if (LocaleUtils.isFrenchLocale()) item?.fr else item?.en
    }

    override fun setupDropdownView(view: View?, item: TransactionType?) {
        this.setupView(view, item)
    }
    //endregion
}
