/*
 * Binds a privacy and security message card in a RecyclerView: setupView gives the card equal
 * margins on all four sides, fills the header and body text with their own styles, and makes the
 * whole row call the optional listener to open the website.
 */
package com.norledex.app.modules.accounts.holders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.norledex.app.R
import com.norledex.app.modules.accounts.tools.PrivacyAndSecurityMessageClickListener
import com.norledex.framework.viewholders.BlankViewHolder

class PrivacyAndSecurityMessageViewHolder(parent: ViewGroup?, @LayoutRes layoutId: Int) : BlankViewHolder(parent, layoutId) {
    var privacyAndSecurityMessageClickListener: PrivacyAndSecurityMessageClickListener? = null

    override fun setupView(view: View) {
        // One dimension, the horizontal banner margin, serves all four sides; toInt drops any
        // fractional pixel.
        val leftRightTopBottomMarginStub = context.resources.getDimension(R.dimen.consolidated_account_banner_horizontal_margin)
        view.findViewById<CardView>(R.id.container)?.also { cardView ->
            (cardView.layoutParams as RecyclerView.LayoutParams).apply {
                leftMargin = leftRightTopBottomMarginStub.toInt()
                rightMargin = leftRightTopBottomMarginStub.toInt()
                topMargin = leftRightTopBottomMarginStub.toInt()
                bottomMargin = leftRightTopBottomMarginStub.toInt()
            }
        }

        // Unlike the margin step, these lookups use !!, so the layout must contain
        // description_icon, content and link_content or setup throws NullPointerException.
        view.findViewById<ImageView>(R.id.description_icon)!!.setImageResource(R.drawable.ic_security_guarantee_home)
        view.findViewById<TextView>(R.id.content)!!.also {
            it.text = getString(R.string.myaccounts_consolidated_message_privacy_and_security_header)
            it.setTextAppearance(R.style.MaterialText_Subtitle1_DarkGreyWhitney)
        }
        view.findViewById<TextView>(R.id.link_content)!!.also {
            // Set visible here so the body text shows beneath the header.
            it.visibility = View.VISIBLE
            it.text = getString(R.string.myaccounts_consolidated_message_privacy_and_security)
            it.setTextAppearance(R.style.MaterialText_Subtitle1_DarkGreyWhitneyBody)
        }

        // The tap target is the root view, not the card. The listener property is read at tap
        // time, so a later assignment still takes effect, and while it is null taps do nothing.
        view.setOnClickListener { privacyAndSecurityMessageClickListener?.launchPrivacyAndSecurityWebsite() }
    }
}
