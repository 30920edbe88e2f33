/*
 * Text view that, when its text wraps onto more than one line, shrinks its measured width to the
 * widest laid-out line plus left and right padding, keeping the height from the normal measure.
 */
package com.norledex.framework.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

class HuggingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val lc = layout.lineCount

        // Single-line text keeps the width that super measured.
        if (lc > 1) {

            var maxLineWidth = 0f

            for (i in 0 until lc) {
                maxLineWidth = maxOf(maxLineWidth, layout.getLineMax(i))
            }

            val widthWithPadding = ceil(maxLineWidth).toInt() + paddingLeft + paddingRight
            setMeasuredDimension(widthWithPadding, measuredHeight)
        }
    }
}
