/*
 * RecyclerView adapter over a fixed list of TransactionQuestionsData that binds by position. Every
 * holder it creates receives the same click listener, and the binding itself is delegated to
 * TransactionQuestionHolder.bind.
 */
package com.norledex.app.modules.accounts.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norledex.app.databinding.TransactionQuestionItemBinding
import com.norledex.app.modules.accounts.holders.models.TransactionQuestionsData

class TransactionQuestionAdapter(
    private val items: List<TransactionQuestionsData>,
    private val viewHolderItemClickListener: TransactionQuestionHolder.ViewHolderItemClickListener
) : RecyclerView.Adapter<TransactionQuestionHolder>() {

    /**
     * The item is inflated without attaching it to the parent, because RecyclerView adds holder
     * views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionQuestionHolder {
        val inflater = LayoutInflater.from(parent.context)
        return TransactionQuestionHolder(
            TransactionQuestionItemBinding.inflate(inflater, parent, false),
            viewHolderItemClickListener
        )
    }

    override fun onBindViewHolder(holder: TransactionQuestionHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
