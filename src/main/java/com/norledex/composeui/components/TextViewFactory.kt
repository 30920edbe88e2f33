package com.norledex.composeui.components

import android.content.Context
import android.graphics.Typeface
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.widget.TextView

/**
 * Factory class which returns a TextView instance.
 * @property textSize Text size.
 * @property typeface Font.
 * @property textColor Text color.
 * @property withMovementMethod Whether scrolling movement method should be set to the TextView.
 */
internal class TextViewFactory(
    private val textSize: Float,
    private val typeface: Typeface,
    private val textColor: Int,
    private val withMovementMethod: Boolean = false,
) : (Context) -> TextView {
    /**
     * The size is read as raw pixels, not sp, so callers must pass an already-scaled value; font
     * scaling is not applied again here.
     */
    override fun invoke(context: Context): TextView {
        return if (withMovementMethod) {
            TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                setTypeface(typeface)
                setTextColor(textColor)
                // The scrolling movement method makes long text scroll inside the view; the
                // vertical scroll bar is enabled so that scrolling is visible.
                movementMethod = ScrollingMovementMethod()
                isVerticalScrollBarEnabled = true
            }
        } else {
            TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                setTypeface(typeface)
                setTextColor(textColor)
            }
        }
    }
}
