/*
 * Lists TransactionMethod items in a spinner. The dropdown and closed views are filled the same
 * way, with each method's fr text under a French locale and its en text otherwise.
 */
package com.norledex.app.modules.accounts.adapters

import android.view.View
import android.widget.TextView
import com.norledex.app.R
import com.norledex.ebanking.models.TransactionMethod
import com.norledex.framework.adapters.SimpleSpinnerAdapter
import com.norledex.tools.basic.LocaleUtils

class TxMethodAdapter(
    spinnerItems: List<TransactionMethod>?
) : SimpleSpinnerAdapter<TransactionMethod>(spinnerItems) {

    override fun setupDropdownView(view: View?, item: TransactionMethod?) {
        setupView(view, item)
    }

    override fun setupView(view: View?, item: TransactionMethod?) {
        // The view must be non-null and contain R.id.text, because the cast throws otherwise.
        val textView = view?.findViewById<View>(R.id.text) as TextView
        textView.setSingleLine(false)
        textView.text = if (LocaleUtils.isFrenchLocale()) {
            item?.fr
        } else {
            item?.en
        }
    }
}
