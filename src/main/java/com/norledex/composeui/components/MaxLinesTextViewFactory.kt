/*
 * Each call with a Context creates a new TextView preset with the given pixel text size, typeface,
 * color and line limit.
 */
package com.norledex.composeui.components

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

internal class MaxLinesTextViewFactory(
    private val textSize: Float,
    private val typeface: Typeface?,
    private val textColor: Int,
    private val maxLines: Int
) : (Context) -> TextView {
    override fun invoke(context: Context): TextView =
        TextView(context).apply {
            // Inside apply, an unqualified textSize would read the TextView's own property, so the
            // constructor value needs the this@ qualifier.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@MaxLinesTextViewFactory.textSize)
            setTypeface(this@MaxLinesTextViewFactory.typeface)
            setTextColor(textColor)
            setMaxLines(this@MaxLinesTextViewFactory.maxLines)
        }
}
