/*
 * Binds a feedback banner row in a RecyclerView: setupView shows the feedback icon and label, sets
 * the card's side margins and the inner layout's vertical margins from dimension resources, and
 * sends card taps to the optional feedbackClickListener.
 */
package com.norledex.app.modules.accounts.holders

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norledex.app.R
import com.norledex.app.modules.accounts.tools.FeedbackClickListener
import com.norledex.framework.viewholders.BlankViewHolder

class FeedbackViewHolder(parent: ViewGroup?, @LayoutRes layoutId: Int) : BlankViewHolder(parent, layoutId) {

    /**
     * Read when the card is tapped, not when setupView runs, so it can be assigned later; while it
     * is null, taps do nothing.
     */
    var feedbackClickListener: FeedbackClickListener? = null

    override fun setupView(view: View) {
        // Safe calls skip any view missing from the inflated layout instead of throwing.
        view.findViewById<ImageView>(R.id.description_icon)?.setImageResource(R.drawable.ic_feedback)

        view.findViewById<TextView>(R.id.content)?.text = context.getString(R.string.myaccounts_consolidated_feedback_label)
        // Read from dimension resources, already in pixels. One value serves both the
        // left and right margins.
        val leftRightMarginStub = context.resources.getDimension(R.dimen.consolidated_account_banner_horizontal_margin)
        val topBottomMarginStub = context.resources.getDimension(R.dimen.material_margin_extra_small)

        // The card's layoutParams are cast to RecyclerView.LayoutParams, so the card must be the
        // item root inside the list; any other parent throws ClassCastException.
        view.findViewById<CardView>(R.id.container)?.also { cardView ->
            cardView.setOnClickListener { feedbackClickListener?.launchFeedback() }
            (cardView.layoutParams as RecyclerView.LayoutParams).apply {
                // toInt drops the fractional pixel, e.g. 12.75 becomes 12.
                rightMargin = leftRightMarginStub.toInt()
                leftMargin = leftRightMarginStub.toInt()
            }
        }

        // Vertical spacing goes on the inner layout, whose params are cast to
        // FrameLayout.LayoutParams, so it must sit directly in a FrameLayout such as the CardView.
        view.findViewById<ConstraintLayout>(R.id.inner_container)?.also {
            (it.layoutParams as FrameLayout.LayoutParams).apply {
                bottomMargin = topBottomMarginStub.toInt()
                topMargin = topBottomMarginStub.toInt()
            }
        }
    }
}
