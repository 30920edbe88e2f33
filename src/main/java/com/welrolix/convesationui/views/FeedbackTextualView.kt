/*
 * Shows feedback options as text buttons beside a visible label. Text size, colour and a font file
 * from the assets folder can come from XML attributes; they are applied to the yes option only.
 * setOptions resets the row, then sets each known option's background, text, tag and click
 * handler. Selecting an option turns its text white.
 */
package com.welrolix.convesationui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.feedback.FeedbackOption
import com.welrolix.convesationui.structure.setStyleConfig
import com.welrolix.nanoengine.model.configuration.StyleConfig

class FeedbackTextualView constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FeedbackBaseView(context, attrs, defStyleAttr) {

    init {
        findViewById<AppCompatTextView>(R.id.fb_label)!!.visibility = View.VISIBLE

        // Runs only when the view was created with XML attributes.
        attrs?.run {
            applyAttributes(context, attrs)
        }
    }

    @SuppressLint("CustomViewStyleable")
    fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.FeedbackBaseView, 0, 0)

        try {
            // The font name is read as a file under assets/fonts. If the file is missing,
            // createFromAsset throws, the catch swallows it, and no style is applied.
            val typeface = attributes.getString(R.styleable.FeedbackBaseView_android_typeface)?.let {
                Typeface.createFromAsset(this.context.assets, "fonts/$it")
            }
            // -1 and -666 are the values used when the attribute is absent; they are passed to
            // StyleConfig unchanged.
            val size = attributes.getInt(R.styleable.FeedbackBaseView_android_textSize, -1)
            val color = attributes.getInt(R.styleable.FeedbackBaseView_android_textColor, -666)
            findViewById<AppCompatTextView>(R.id.fb_yes)!!.setStyleConfig(StyleConfig(size, color, typeface))
        } catch (e:Exception){
            // attributes that can't be read are ignored
        } finally {
            // Recycling in finally returns the TypedArray even when reading fails.
            attributes.recycle()
        }
    }

    override fun onSelected(type: String){
        super.onSelected(type)
        // clear does not undo this white colour; only setOptions sets the colour back.
        getOptionView(type)?.setTextColor(Color.WHITE)
    }

    override fun setLabel(label: String){
        findViewById<AppCompatTextView>(R.id.fb_label)!!.text = label
    }

    override fun setOptions(feedbackOption: List<kotlin.Pair<String, FeedbackOption>>){
        clear()

        feedbackOption.forEach {
            pair ->
            getOptionView(pair.first)?.let { view ->
                view.setBackgroundResource(
                    if (pair.first == "positive") R.drawable.fb_pos_text_back_selector
                    else R.drawable.fb_neg_text_back_selector
                )
                // Resets any white text that onSelected set during earlier use of this row.
                view.setTextColor(view.context.resources.getColor(R.color.incoming_text))
                view.text = pair.second.text
                view.tag = pair.second
                view.setOnClickListener(clickListener)
            }
        }
    }
}
