/*
 * Shows feedback options as icons. The label is hidden but keeps its space, and each known option
 * gets an icon background and its option's drawable. Only options that carry a drawable get a tag
 * and the click handler, so an option without one is shown but ignores taps.
 */
package com.welrolix.convesationui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.welrolix.sdkcore.utils.dpToPx

import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.feedback.FeedbackOption

class FeedbackIconicView constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FeedbackBaseView(context, attrs, defStyleAttr) {

    init {
        // INVISIBLE rather than GONE keeps the label's space in the row.
        findViewById<AppCompatTextView>(R.id.fb_label)!!.visibility = View.INVISIBLE
        findViewById<AppCompatTextView>(R.id.fb_yes)!!.let {
                view -> (view.layoutParams as ViewGroup.MarginLayoutParams).let {
                // This 10dp margin lasts only until clear runs. setOptions calls clear, which
                // resets the margin to optionsSpace.
                lp -> lp.setMargins(0, 0, dpToPx(10), 0)
        }
        }
    }

    /**
     * The icon form shows no label, so the text is ignored.
     */
    override fun setLabel(label: String){}

    /**
     * Unknown keys are skipped by getOptionView. Only "negative" reaches the negative background.
     */
    override fun setOptions(feedbackOption: List<kotlin.Pair<String, FeedbackOption>>){
        clear()

        feedbackOption.forEach {
                pair ->
            getOptionView(pair.first)?.let { view ->
                view.setBackgroundResource(
                    if (pair.first == "positive") R.drawable.fb_pos_icon_back_selector
                    else R.drawable.fb_neg_icon_back_selector
                )
                pair.second.drawable?.let {
                    view.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
                    view.tag = pair.second
                    view.setOnClickListener(clickListener)
                }
            }
        }
    }
}
