/*
 * Renders a yes/no feedback row from a layout and reports the tapped option to a weakly held
 * listener. setOptions writes each positive or negative FeedbackOption into the matching button's
 * text and tag, and one shared click handler reads that tag back. setFeedback locks the row and
 * hides the button that was not chosen. clear unlocks the row and shows both buttons again.
 */
package com.welrolix.convesationui.structure.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.welrolix.convesationui.R
import com.welrolix.nanoengine.model.configuration.StyleConfig
import com.welrolix.sdkcore.utils.dpToPx
import java.lang.ref.WeakReference

class FeedbackViewDummy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FeedbackUIAdapter {

    /**
     * Held weakly so this view never keeps the listener alive; once the listener is collected,
     * taps are dropped.
     */
    var listener: WeakReference<FeedbackListener>? = null

    override fun setListener(listener: FeedbackListener) {
        this.listener = WeakReference(listener)
    }

    override fun setStyleConfig(styleConfig: StyleConfig) {
    }

    init {
        View.inflate(context, R.layout.dummy_feedback_layout, this)

        // Supplies full-width, content-height params when none were given, so the top margin and
        // end gravity below have an object to set.
        if (layoutParams == null)
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        orientation = HORIZONTAL

        (layoutParams as LayoutParams).setMargins(0, 10.dpToPx, 0, 0)
        (layoutParams as LayoutParams).gravity = Gravity.END

        weightSum = 1f

        isFocusable = false
        isFocusableInTouchMode = false
        isClickable = true
    }

    override fun clear() {
        this.isEnabled = true
        findViewById<AppCompatTextView>(R.id.fb_no)!!.visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.fb_yes)!!.visibility = View.VISIBLE

        // Also drops the listener, so taps reach nobody until setListener is called again.
        listener?.clear()
    }

    override fun setFeedback(feedback: String) {

        // Locks the row first so later taps are ignored. An unknown value still locks it, but
        // leaves both buttons as they were.
        isEnabled = false

        when (feedback) {
            "positive" -> {
                findViewById<AppCompatTextView>(R.id.fb_no)!!.visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.fb_yes)!!.visibility = View.VISIBLE
            }
            "negative" -> {
                findViewById<AppCompatTextView>(R.id.fb_yes)!!.visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.fb_no)!!.visibility = View.VISIBLE
            }
            else -> return
        }
    }

    override fun setLabel(label: String) {
        findViewById<AppCompatTextView>(R.id.fb_label)!!.text = label
    }

    override fun setOptions(feedbackOption: List<Pair<String, FeedbackOption>>) {

        isEnabled = true

        // Only positive and negative map to a button, and other types are skipped. A repeated type
        // overwrites the earlier entry's text and tag.
        feedbackOption.forEach { (type, option) ->

            val button = when (type) {
                "positive" -> findViewById<AppCompatTextView>(R.id.fb_yes)
                "negative" -> findViewById<AppCompatTextView>(R.id.fb_no)
                else -> null
            }

            if (button != null) {
                button.apply {
                    text = option.text
                    tag = option
                    visibility = View.VISIBLE
                    setOnClickListener(clickListener)
                }
            }
        }
    }

    /**
     * Initialized only after the init block has run, so setOptions must not be called from init.
     */
    private val clickListener = object : OnClickListener {
        override fun onClick(v: View?) {

            if (!isEnabled)
                return

            when (val tag = v?.tag) {
                is FeedbackOption -> listener?.get()?.onFeedback(tag)
            }
        }
    }
}
