package com.norledex.component.carousel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.norledex.framework.ui.R

/**
 * Draws a circle for each page. The current page circle is filled.
 */
class CarouselPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.vpiCirclePageIndicatorStyle
) : View(context, attrs, defStyle) {

    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var radius = 0f

    private var currentItem = 0
    private var indicatorCount = 0

    init {

        // In the layout editor this block is skipped and radius stays 0.
        if (!isInEditMode) {
            val res = resources
            val defaultFillColor = res.getColor(R.color.carousel_page_indicator_circle_fill_color_default, null)
            val defaultStrokeWidth = res.getDimension(R.dimen.carousel_page_indicator_circle_stroke_width_default)
            val defaultRadius = res.getDimension(R.dimen.carousel_page_indicator_circle_radius_default)

            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CarouselPageIndicator, defStyle, 0)
            fillPaint.style = Paint.Style.FILL
            fillPaint.color = typedArray.getColor(R.styleable.CarouselPageIndicator_fillColor, defaultFillColor)
            strokePaint.style = Paint.Style.STROKE
            strokePaint.color = typedArray.getColor(R.styleable.CarouselPageIndicator_fillColor, defaultFillColor)
            strokePaint.strokeWidth = typedArray.getDimension(R.styleable.CarouselPageIndicator_strokeWidth, defaultStrokeWidth)
            radius = typedArray.getDimension(R.styleable.CarouselPageIndicator_radius, defaultRadius)
            typedArray.recycle()
        }
    }

    /**
     * Set the current page indicator of the view
     * @param item Index of the item
     */
    fun setCurrentItem(item: Int) {
        // Values at or above the indicator count are clamped during the next draw.
        currentItem = item
        invalidate()
    }

    /**
     * Set the indicator count of the view
     * @param numberOfIndicators Indicator count
     */
    fun setIndicators(numberOfIndicators: Int) {
        indicatorCount = numberOfIndicators
        invalidate()
    }

    /**
     * Handles draw events
     * @param canvas The canvas to draw the circle page indicators onto.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (indicatorCount == 0) return

        // An out-of-range item is clamped to the last page. The setter's invalidate then triggers
        // another pass that does the drawing.
        if (currentItem >= indicatorCount) {
            setCurrentItem(indicatorCount - 1)
            return
        }

        // Draw stroked circles
        val spaceBetweenCenters = 3 * radius
        val halfWidth = (width - paddingLeft - paddingRight) / 2.0f
        val startLeft: Float = paddingLeft + radius
        val left: Float = startLeft + (halfWidth - (indicatorCount) * spaceBetweenCenters / 2.0f)
        val centerY: Float = paddingTop + radius
        for (i in 0 until indicatorCount) {
            val cx = left + i * spaceBetweenCenters
            // The radius is reduced by half the stroke width so the outer edge of the stroke stays
            // within radius.
            canvas.drawCircle(cx, centerY, radius - (strokePaint.strokeWidth / 2.0f), strokePaint)
        }

        // Draw the filled circle according to the current page
        val cx = left + currentItem * spaceBetweenCenters
        // The filled circle is drawn last, at full radius, covering the stroke of the current
        // page.
        canvas.drawCircle(cx, centerY, radius, fillPaint)
    }


    /**
     * Handles measure events
     * @param widthMeasureSpec Width measure spec
     * @param heightMeasureSpec Height measure spec
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val measuredWidth: Int = if (mode == MeasureSpec.EXACTLY) {
            width
        } else {
            // For example, radius 4, 3 indicators and no padding give 24 + 8 + 1 = 33 px. The +1
            // makes up for truncation by toInt.
            val desired = (
                    paddingRight + paddingLeft * 1.0f // Padding
                            + 2 * indicatorCount * radius // Indicators width
                            + (indicatorCount - 1) * radius // And distance between each indicator
                    + 1).toInt()
            if (mode == MeasureSpec.AT_MOST) desired.coerceAtMost(width) else desired
        }
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val measuredHeight: Int = if (heightMode == MeasureSpec.EXACTLY) {
            height
        } else {
            // For example, radius 4 with no padding gives 9 px.
            val desired = (paddingTop + paddingBottom + 2 * radius + 1).toInt()
            // Account for padding as well
            if (heightMode == MeasureSpec.AT_MOST) desired.coerceAtMost(height) else desired
        }

        setMeasuredDimension(measuredWidth, measuredHeight)
    }

}
