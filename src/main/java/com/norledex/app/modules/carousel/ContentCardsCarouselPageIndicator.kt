/*
 * Draws a horizontal row of evenly spaced circles, one per page, with the current page drawn on
 * top in its own colour, and lets a tap on a circle select that page. The constructor reads the
 * colours and radius from styled attributes, falling back to resource defaults. setIndicators and
 * setCurrentItem change the count and page and request a redraw. Each onDraw rebuilds
 * indicatorHitBox, and onTouchEvent reads it to map a touch to an index, so taps only register
 * after a draw. onMeasure uses the same 4r spacing that drawing uses.
 */
package com.norledex.app.modules.carousel

import app.carousel.PageIndicatorAccessHelper
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import com.norledex.app.R
import com.norledex.tools.system.Log

class ContentCardsCarouselPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.vpiCirclePageIndicatorStyle
) : View(context, attrs, defStyle) {

    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var circleRadius = 0f
    private var indicatorCount = 0
    private var currentPage = 0
    /**
     * Rebuilt on every draw with one box per indicator, in index order. It is internal so other
     * classes in the module can read it.
     */
    internal val indicatorHitBox = ArrayList<RectF>()
    /**
     * Defaults to a no-op, so invoking it needs no null check.
     */
    private var onIndicatorSelectedCallback: ((Int) -> Unit) = {}
    val currentItem: Int
        get() = currentPage

    init {
        ViewCompat.setAccessibilityDelegate(this, PageIndicatorAccessHelper(this))
        // In edit mode, resource loading is skipped and the radius stays 0, so the layout preview
        // draws no visible circles.
        if (!isInEditMode) {
            // Load defaults from resources
            val res: Resources = resources
            val defaultSelectedColor: Int = res.getColor(R.color.carousel_page_indicator_circle_fill_color_default, null)
            val defaultUnselectedColor: Int = res.getColor(R.color.default_circle_indicator_fill_color_unselected, null)
            val defaultRadius: Float =
                res.getDimension(R.dimen.carousel_page_indicator_circle_radius_default)

            //Retrieve styles attributes
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.CarouselPageIndicator, defStyle,
                0
            )

            //Attempt to style circle fill
            selectedPaint.style = Paint.Style.FILL
            selectedPaint.color = typedArray.getColor(
                0,
                defaultSelectedColor
            )

            //Load Circle Fill Color
            unselectedPaint.style = Paint.Style.FILL
            unselectedPaint.color = typedArray.getColor(
                1,
                defaultUnselectedColor
            )

            //Retrieve the Circle's Radius, if set.
            circleRadius =
                typedArray.getDimension(2, defaultRadius)

            //Clean up
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no indicators nothing is drawn, and the hit boxes from the previous draw are
        // cleared.
        if (indicatorCount == 0) {
            indicatorHitBox.clear()
            return
        }
        // If our current page extends beyond our page, set it to the last index.
        if (currentPage >= indicatorCount) {
            // Clamps an out-of-range page to the last one. setCurrentItem invalidates, so the
            // clamped state is drawn on the next pass rather than this one.
            setCurrentItem(indicatorCount - 1)
            return
        }
        // Calculate the size
        val longPaddingBefore: Int = paddingLeft
        val longPaddingAfter: Int = paddingRight
        val shortPaddingBefore: Int = paddingTop

        /*
      * [PADDING] [] [] [] [] [PADDING] [AFTER]
      *
      * Circle Layout: [].[{2 x Radius}].[]...
      *
      */
        val divisor = (2 * circleRadius) * 2
        // Despite its name, dX is the vertical centre: top padding plus the radius.
        val dX = shortPaddingBefore.toFloat() + circleRadius
        // dY is the horizontal centre of the first circle. For width 100, no padding, r = 5 and 3
        // circles, divisor is 20, so dY is 50 - 30 + 5 = 25 and the centres are 25, 45 and 65.
        var dY =
            (width - (longPaddingBefore + longPaddingAfter))
                .toFloat() / 2.0f - indicatorCount
                .toFloat() * divisor / 2.0f + (longPaddingBefore.toFloat() + circleRadius)
        indicatorHitBox.clear()

        //Draw indicators
        for (i in 0 until indicatorCount) {
            val drawLong = dY + i * divisor
            canvas.drawCircle(drawLong, dX, circleRadius, unselectedPaint)
            // Each hit box is a 4r square around its circle, so neighbouring boxes meet edge to
            // edge and a tap between two circles still selects one of them.
            val box = RectF(
                drawLong - circleRadius * 2, dX - circleRadius * 2,
                drawLong + circleRadius * 2, dX + circleRadius * 2
            )
            indicatorHitBox.add(box)
        }
        dY += currentPage * divisor
        // The selected circle is drawn last, over the unselected circle at the same spot.
        canvas.drawCircle(dY, dX, circleRadius, selectedPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val longPaddingBefore = (paddingLeft + paddingRight).toFloat()
        var measuredWidth = widthSize
        val shortPaddingBefore = (paddingTop + paddingBottom).toFloat()
        if (widthMode != MeasureSpec.EXACTLY) {
            // Wrap width is the padding, plus 4r per circle to match the drawn spacing, plus 1 to
            // round up. For example, r = 5 and 3 circles with no padding give 60 + 1 = 61.
            val shortSize = (longPaddingBefore + circleRadius * 4 * indicatorCount + 1.0f).toInt()
            measuredWidth = shortSize
            if (widthMode == MeasureSpec.AT_MOST) {
                measuredWidth = Math.min(shortSize, widthSize)
            }
        }
        val measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var longSize = measuredWidth
        var shortSize = measuredHeight
        // Wrap height is the vertical padding plus one diameter plus 1. For r = 5 and 4 px of
        // padding top and bottom, that is 8 + 10 + 1 = 19, capped by the spec size under AT_MOST.
        if (heightMode != MeasureSpec.EXACTLY) {
            val finalSize = (shortPaddingBefore + circleRadius * 2 + 1.0f).toInt()
            longSize = measuredWidth
            shortSize = finalSize
            if (heightMode == MeasureSpec.AT_MOST) {
                val shortLayoutSize = finalSize
                longSize = measuredWidth
                shortSize = Math.min(shortLayoutSize, measuredHeight)
            }
        }
        setMeasuredDimension(longSize, shortSize)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN is handled here; moves and ups get the default handling.
        if (event == null || event.action != MotionEvent.ACTION_DOWN) {
            return super.onTouchEvent(event)
        }
        (indicatorHitBox).forEachIndexed() { index, rectF ->
            if (rectF.contains(event.x, event.y)) {
                Log.d("Indicator", index.toString())

                setCurrentItem(index)
                onIndicatorSelectedCallback.invoke(index)
            }
        }
        // Every down is consumed and calls performClick, even one that hits no indicator.
        performClick()
        return true
    }

    /**
     * @param newIndicatorsCount Number of indicators to be displayed (Use it in conjunction with a
     * page adapter count).
     */
    fun setIndicators(newIndicatorsCount: Int) {
        // The current page is not clamped here; onDraw clamps it if it is at or above the new
        // count.
        indicatorCount = newIndicatorsCount
        invalidate()
    }

    /**
     * @param currentItem Position of the item to highlight.
     */
    fun setCurrentItem(currentItem: Int) {
        currentPage = currentItem
        invalidate()
    }

    fun setOnIndicatorSelectedCallback(callback: ((Int) -> Unit)) {
        onIndicatorSelectedCallback = callback
    }
}
