/*
 * Binds a list of saved card profiles into rows that show the masked card number and an optional
 * nickname. Each row's remove indicator shows only in edit mode. Taps go back through the onclick
 * callback with a flag: true if the remove indicator was tapped, false if the card row was tapped.
 * Toggling editMode redraws every row.
 */
package com.norledex.welcome.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.welcome.R

class SignOnSwitchCardListAdapter(
    private val cardProfiles: List<CardProfile>,
    private val onclick: (cardProfile: CardProfile, isIndicator: Boolean) -> Unit
) : RecyclerView.Adapter<SignOnSwitchCardListAdapter.ViewHolder>() {
    /**
     * Setting this rebinds all rows, because each remove indicator's visibility is decided in
     * onBindViewHolder.
     */
    var editMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = cardProfiles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_saved_card, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cardProfile = cardProfiles[position]
        // Listeners are reassigned on every bind; otherwise a recycled holder would still report
        // the profile of an earlier position.
        holder.cardNumberContainer.setOnClickListener { onclick(cardProfile, false) }
        holder.removeCardImageView.setOnClickListener { onclick(cardProfile, true) }
        holder.cardNumberText.text = cardProfile.maskedCard
        holder.cardNumberText.contentDescription = AccessibilityUtils.getMaskedCardIndividualLetters(holder.cardNumberText.context, cardProfile.maskedCard)
        // An empty nickname hides the line with GONE so it takes no space. The else branch also
        // clears visibility left over from a recycled row.
        if (!StringUtils.isEmpty(cardProfile.getNickname())) {
            holder.nicknameText.text = cardProfile.getNickname()
            holder.nicknameText.contentDescription = cardProfile.getNickname()
            holder.nicknameText.visibility = View.VISIBLE

        } else {
            holder.nicknameText.visibility = View.GONE
        }

        if(editMode) {
            holder.removeCardImageView.visibility = View.VISIBLE
        } else {
            holder.removeCardImageView.visibility = View.GONE
        }

    }
    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
         /**
          * With !!, a layout missing these ids throws NullPointerException when the holder is
          * created rather than later during binding.
          */
         val cardNumberContainer: RelativeLayout = view.findViewById<RelativeLayout>(R.id.card_number_container)!!
         val nicknameText: TextView = view.findViewById<TextView>(R.id.nickname_text)!!
         val cardNumberText: TextView = view.findViewById<TextView>(R.id.card_number_text)!!
         val removeCardImageView: ImageView = view.findViewById<ImageView>(R.id.remove_card_indicator)!!
    }
}
