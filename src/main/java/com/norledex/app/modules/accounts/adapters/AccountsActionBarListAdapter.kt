/*
 * Binds a fixed list of accounts to a dropdown list view: the count and items come straight from
 * the constructor list, and getView fills a reused or newly inflated row with each account's name,
 * number, balance and content description.
 */
package com.norledex.app.modules.accounts.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.norledex.app.R
import com.norledex.ebanking.models.Account
import com.norledex.tools.system.SupportUtils

class AccountsActionBarListAdapter(val accounts: List<Account>) : BaseAdapter() {

    val layout = R.layout.row_component_spinner_receiver_dropdown

    override fun getItem(position: Int): Account {
        return accounts[position]
    }

    override fun getCount(): Int {
        return accounts.size
    }

    /**
     * Each row's id is its position in the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The inflater's context comes from parent, so a null parent throws here.
        val context = parent?.context!!

        // Reused rows keep old values until each field below is overwritten.
        val view: View = if (convertView != null) {
            convertView
        } else {
            LayoutInflater.from(context).inflate(layout, parent, false)
        }

        val account = accounts[position]
        (view.findViewById<View>(R.id.name) as TextView).apply {
            // displayName goes through convertHtml, so its markup is converted rather than shown
            // verbatim.
            text = SupportUtils.convertHtml(account.displayName)
        }
        (view.findViewById<View>(R.id.number) as TextView).apply {
            text = account.accountNumber
        }
        view.contentDescription = account.contentDescription
        (view.findViewById<View>(R.id.balance) as TextView).apply {
            text = account.formattedBalance
        }

        // This layout's date field is always hidden for account rows.
        view.findViewById<View>(R.id.date)!!.visibility = View.GONE

        return view
    }
}
