/*
 * Builds a horizontal row with a yes and a no option view, inflated from one layout, and reports
 * taps to a weakly held listener. Each option view carries its FeedbackOption in its tag. The
 * shared click handler reads that tag and forwards it only while the row is enabled. setFeedback
 * marks one option selected, disables the row and hides the other option. clear undoes those
 * changes and drops the listener, so the same row can be reused.
 */
package com.welrolix.convesationui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.welrolix.sdkcore.utils.dpToPx

import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.feedback.FeedbackListener
import com.welrolix.convesationui.structure.feedback.FeedbackOption
import com.welrolix.convesationui.structure.feedback.FeedbackUIAdapter
import com.welrolix.nanoengine.model.configuration.StyleConfig

import java.lang.ref.WeakReference

open class FeedbackBaseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), FeedbackUIAdapter {

    /**
     * Held weakly so the view does not keep the listener alive. clear empties this reference, so
     * setListener must be called again after every clear.
     */
    var listener: WeakReference<FeedbackListener>? = null
    /**
     * Right margin in pixels that clear puts after the yes option, spacing it from the no option.
     */
    var optionsSpace = dpToPx(5)

    val clickListener: View.OnClickListener = object:View.OnClickListener{
        override fun onClick(v: View?) {
            // A tap is dropped if the view's tag is not a FeedbackOption, if setFeedback has
            // disabled the row, or if the listener has been collected.
            if (this@FeedbackBaseView.isEnabled) (v?.tag as? FeedbackOption)?.let {
                    option -> this@FeedbackBaseView.listener?.get()?.onFeedback(option)
            }
        }
    }

    override fun setStyleConfig(styleConfig: StyleConfig) {}

    init {
        View.inflate(context,
            R.layout.instant_feedback_layout, this)

        // A new view has no layout params until a parent adds it, so defaults are set here;
        // without them the cast below would fail.
        if (layoutParams == null) {
            layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        orientation = HORIZONTAL
        (layoutParams as LinearLayout.LayoutParams).let {
            lp -> lp.gravity = Gravity.END
        }

        weightSum = 1f

        isFocusable = false
        isFocusableInTouchMode = false
        isClickable = true
    }

    override fun setListener(listener: FeedbackListener){
        this.listener = WeakReference(listener)
    }

    override fun setLabel(label: String){

    }

    /**
     * Restores the row: it is enabled again, the listener is cleared, and both options are visible
     * and unselected. The yes option's right margin goes back to optionsSpace, undoing what
     * setFeedback changes.
     */
    override fun clear() {
        isEnabled = true
        listener?.clear()
        findViewById<AppCompatTextView>(R.id.fb_yes)!!.let {view ->
            view.visibility = View.VISIBLE
            (view.layoutParams as ViewGroup.MarginLayoutParams).let { lp -> lp.setMargins(0, 0, optionsSpace, 0) }
        }
        findViewById<AppCompatTextView>(R.id.fb_no)!!.visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.fb_yes)!!.isSelected = false
        findViewById<AppCompatTextView>(R.id.fb_no)!!.isSelected = false
    }

    /**
     * Maps "positive" to the yes view and "negative" to the no view. Any other key gives null, and
     * callers use that to skip unknown options.
     */
    fun getOptionView(type: String): TextView? {
        return when (type) {
            "positive" -> findViewById(R.id.fb_yes)
            "negative" -> findViewById(R.id.fb_no)
            else -> null
        }
    }

    /**
     * Each time the view is attached, this sets a 5dp top margin and a 20dp right margin,
     * replacing any earlier margins. It only applies when the params support margins.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, dpToPx(5), dpToPx(20), 0)
    }

    /**
     * At most one option ends up selected; an unknown type leaves both unselected.
     */
    open fun onSelected(type: String){
        findViewById<AppCompatTextView>(R.id.fb_yes)!!.isSelected = type == "positive"
        findViewById<AppCompatTextView>(R.id.fb_no)!!.isSelected = type == "negative"
    }

    /**
     * For example, "positive" selects yes, disables clicks, hides no with GONE and removes yes's
     * right margin, since nothing follows it. With an unknown value, both options are unselected
     * and the row is disabled, but both stay visible.
     */
    override fun setFeedback(feedback: String) {
        onSelected(feedback)

        isEnabled = false

        when(feedback){
            "positive" -> {
                findViewById<AppCompatTextView>(R.id.fb_yes)!!.let { yesView ->
                    yesView.visibility = View.VISIBLE
                    (yesView.layoutParams as ViewGroup.MarginLayoutParams).let {
                            lp -> lp.setMargins(0, 0, 0, 0)
                    }
                }
                findViewById<AppCompatTextView>(R.id.fb_no)!!.visibility = View.GONE
            }
            "negative" -> {
                findViewById<AppCompatTextView>(R.id.fb_no)!!.visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.fb_yes)!!.visibility = View.GONE
            }
        }
    }
}
