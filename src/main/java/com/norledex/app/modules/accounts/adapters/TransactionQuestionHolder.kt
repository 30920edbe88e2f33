/*
 * Binds one transaction question into a RecyclerView row: a heading, a description and an optional
 * underlined link. The link's click is not handled here; the view and the link's URL string go to
 * the listener given at construction, so the holder's owner decides what happens. The header is
 * also marked as an accessibility heading.
 */
package com.norledex.app.modules.accounts.adapters

import android.graphics.Paint
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.norledex.app.R
import com.norledex.app.databinding.TransactionQuestionItemBinding
import com.norledex.app.modules.accounts.holders.models.TransactionQuestionsData

class TransactionQuestionHolder(
    private val itemBinding: TransactionQuestionItemBinding,
    internal val viewHolderItemClickListener: ViewHolderItemClickListener
) : RecyclerView.ViewHolder(itemBinding.root) {

    interface ViewHolderItemClickListener {
        fun onViewHolderItemClicked(view: View, uriString: String)
    }

    fun bind(transactionQuestionsData: TransactionQuestionsData) {
        // A null heading or localized value shows as empty text rather than the previous item's
        // text.
        itemBinding.header.text = transactionQuestionsData.heading?.localizedValue ?: ""
        itemBinding.description.text = transactionQuestionsData.description.localizedValue ?: ""
        // The link is hidden and its click handler cleared first, so a recycled holder bound to
        // an item without linkItems shows no link from the previous item.
        itemBinding.linkText.visibility = View.GONE
        itemBinding.linkText.setOnClickListener(null)
        transactionQuestionsData.linkItems?.let { linkItems ->
            itemBinding.linkText.apply {
                visibility = View.VISIBLE
                text = linkItems.linkText?.localizedValue
                // OR-ing keeps the view's existing paint flags and only adds underlining.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setContentDescription(
                    resources.let {
                        if (linkItems.linkUrl.localizedValue.toString().startsWith("https://")
                            || linkItems.linkUrl.localizedValue.toString().startsWith("http://")
                        ) {
                            linkItems.linkText?.localizedValue + " " + it.getString(R.string.opens_in_your_browser)
                        } else {
                            ""
                        }
                    }
                )
                setOnClickListener { view ->
                    viewHolderItemClickListener.onViewHolderItemClicked(view, linkItems.linkUrl.localizedValue.toString())
                }
            }
        }
        // This is set on every bind, so each header is announced as a heading.
        ViewCompat.setAccessibilityHeading(itemBinding.header, true)
    }
}
