/*
 * Binds a list of quick options for one chat statement into RecyclerView rows, taking each row's
 * view type from the option's channel type. Every created holder reports taps to one shared
 * listener. That listener redraws all rows, sends a "user_action" event carrying the statement and
 * option to the event listener, then forwards the choice to registered listeners that are still
 * reachable. setItems replaces the list and redraws.
 */
package com.welrolix.convesationui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chat.events.OptionSelectionEvent
import com.welrolix.nanoengine.model.conversation.statement.QuickOption
import com.welrolix.sdkcore.model.ChatStatement
import com.welrolix.sdkcore.utils.ChatListener as EventListener

import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.providers.QuickOptionUIProvider
import com.welrolix.convesationui.views.OptionActionListener

import java.lang.ref.WeakReference

class QuickOptionsAdapter(
            var quickOptions: List<QuickOption>?,
            val chatStatement: ChatStatement,
            val quickOptionUIProvider: QuickOptionUIProvider,
            private val eventListener: EventListener) : RecyclerView.Adapter<OptionItemViewHolder>() {

    /**
     * Held weakly so registering does not keep a listener alive. Cleared references are skipped
     * during dispatch but never removed. The list is created on the first add.
     */
    private var actionListeners: ArrayList<WeakReference<OptionActionListener>>? = null

    val optionActionListener =  object : OptionActionListener {
        override fun onSelected(option: QuickOption, position: Int) {
            this@QuickOptionsAdapter.notifyDataSetChanged()
            eventListener.handleEvent("user_action", OptionSelectionEvent(chatStatement,  "quick_option_selection", option))

            actionListeners?.let {  listeners ->
                for (listener in listeners){
                    listener.get()?.onSelected(option, position)
                }
            }
        }
    }

    public fun addOptionSelectedListener(listener: OptionActionListener){
        if (actionListeners == null){
            actionListeners = ArrayList()
        }
        actionListeners?.add(WeakReference(listener))
    }

    override fun getItemCount(): Int = if (quickOptions.isNullOrEmpty()) 0 else quickOptions?.let { it.size } ?: 0

    /**
     * Falls back to view type 0 when the list or the option's channeling is null.
     */
    override fun getItemViewType(position: Int): Int = quickOptions?.get(position)?.getChanneling()?.getChannelType() ?: 0

    override fun onBindViewHolder(holder: OptionItemViewHolder, position: Int) {

        val optionListSize = quickOptions?.size

        // Runs only when the list is non-null; otherwise an error is logged and the holder is left
        // untouched.
        optionListSize?.let {

            // An out-of-range position is only logged, yet the left margin below is still set:
            // startMargin for position 0, optionsMargin for every later row.
            if (position < 0 || optionListSize <= position)
                Log.e("QuickOptionsAdapter", "onBindViewHolder: position is outOfRange ($position/${quickOptions?.size})")

            else {
                val option = quickOptions?.get(position)

                option?.let { holder.bind(it, getItemViewType(position)) }
            }

            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = if (position == 0) quickOptionUIProvider.startMargin else quickOptionUIProvider.optionsMargin

        } ?: Log.e("QuickOptionsAdapter", "onBindViewHolder: quickOptions list is null")
    }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionItemViewHolder {

            val view = LayoutInflater.from(parent.context).inflate(
                quickOptionUIProvider.overrideFactory.info().layoutRes,
                parent,
                false
            )

            // Every holder gets the factory's default image generator and the same
            // optionActionListener, so each row's selection goes through one dispatch path.
            return OptionItemViewHolder(view, R.id.option_button, viewType, quickOptionUIProvider.overrideFactory::generateDefaultChannelImage).apply {
                listener(optionActionListener)
            }
        }

        fun setItems(list: List<QuickOption>?) {
            // A null list becomes an empty one, so getItemCount returns 0 instead of binding
            // against a null list.
            quickOptions = list ?: ArrayList()
            notifyDataSetChanged()
        }
}
