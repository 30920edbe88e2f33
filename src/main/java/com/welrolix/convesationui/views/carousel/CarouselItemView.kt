/*
 * Builds one carousel card from a thumbnail, a title and description block and an options
 * container, all inflated into a CardView. The ItemProperties constructor stores the properties
 * and applies them once. Alignment is applied before corner rounding because the rounding step
 * reads the alignment it stores. For heights that are not exact, onMeasure adds up the thumbnail,
 * options and info heights, and the description may use the height of buttons that are expected
 * but not yet added. clear() resets the views for reuse and restores the line counts that
 * measurement may have raised.
 */
package com.welrolix.convesationui.views.carousel

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.BOTTOM
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.TOP

import com.welrolix.sdkcore.utils.toPx

import com.welrolix.convesationui.R
import com.welrolix.convesationui.views.carousel.CarouselItemsViewAdapter.ItemProperties

import kotlinx.android.synthetic.main.carousel_item_view.view.*

import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min

import x.h.c.b_2

class CarouselItemView : CardView, CarouselItemViewContainer{

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0 )
            : super(context, attrs, defStyleAttr){
        // FrameLayout.LayoutParams are margin params, so setMargins and setLayoutWidth can later
        // edit them in place.
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        inflate(context, R.layout.carousel_item_view, this)

        setContentPadding(0,0,0,0)
        setPadding(0,0,0,0)
        // This default maximum elevation stays unless itemElevation replaces it, and
        // getCardStylingMeasure reads whichever value is current.
        maxCardElevation = toPx(30).toFloat()
        useCompatPadding = true
        preventCornerOverlap = false
    }

    constructor(context: Context, itemProperties: ItemProperties)
            : this(context){
        // clear() and getInfoHeight read itemProperties, so it is stored before the properties are
        // applied.
        this.itemProperties = itemProperties
        applyProperties(itemProperties)
    }

    private fun applyProperties(properties: ItemProperties) {
        // Runs first so that infoAlignmentStatus already holds the new value when the
        // rounded-corner step below checks it.
        properties.infoTextAlignment?.let{ setInfoAlignment(it.toInt())}
        properties.infoTextBackground?.let { c_item_text_container.background = it }
        setInfoTextProperties(properties)
        setInfoTextMaxLines(properties.infoTitleMinLines, properties.infoSubTitleMinLines)
        properties.itemWidth?.let { setLayoutWidth(it.toInt()) }
        properties.itemMargin?.let { setMargins(it.toInt(), 0, 0, 0) }
        properties.itemRoundedCorners?.let {
            val corner = it.toFloat()
            radius = corner
            // only the image's top corners are rounded when it sits at the top of the card
            if(infoAlignmentStatus in listOf(1, 2, 3, 5)){
                c_item_thumb.e(corner, corner, 0f, 0f)
            }
        }
        properties.itemBackground?.let { drawable ->
            if (drawable is ColorDrawable) {
                setCardBackgroundColor(drawable.color)
                c_item_constraint.setBackgroundColor(0)
            } else {
                c_item_constraint.background = drawable
            }
        }
        properties.itemElevation?.let {
            val elevation = it.toFloat()
            // Both values are set so the maximum equals the elevation, which replaces the
            // constructor's default.
            cardElevation = elevation
            maxCardElevation = elevation
        }
    }

    /**
     * Starts at 2, the bottom-overlay layout, until setInfoAlignment stores another value.
     */
    private var infoAlignmentStatus = 2

    /**
     * Has an effect only while layoutParams is a MarginLayoutParams; otherwise the call does
     * nothing.
     */
    override fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {
        (layoutParams as? MarginLayoutParams)?.setMargins(left, top, right, bottom)
    }

    private fun setInfoAlignment(status : Int) {

        // Stored before the branch, so even an unknown status replaces the old value.
        infoAlignmentStatus = status
        val set = b_2()

        set.d(c_item_constraint)
        when (status) {
            // info text laid over the image, aligned to its top (1) or bottom (2)
            1, 2 -> {
                with(set) {
                    e(c_item_thumb.id, TOP, PARENT_ID, TOP)

                    e(c_item_text_container.id, BOTTOM, c_item_thumb.id, BOTTOM)
                    e(c_item_text_container.id, TOP, c_item_thumb.id, TOP)
                    f(c_item_text_container.id, 0)

                    e(c_item_options_container.id, TOP, c_item_thumb.id, BOTTOM)
                    e(c_item_options_container.id, BOTTOM, PARENT_ID, BOTTOM)
                    f(c_item_options_container.id, 0)
                }

                // Both overlay layouts share the same constraints, and only the text gravity
                // separates top (1) from bottom (2).
                c_item_text_container.gravity = if (status == 1) Gravity.TOP else Gravity.BOTTOM
            }
            // info text between the image and the options
            3 -> {
                with(set) {
                    e(c_item_thumb.id, TOP, PARENT_ID, TOP)

                    c(c_item_text_container.id, BOTTOM)
                    e(c_item_text_container.id, TOP, c_item_thumb.id, BOTTOM)
                    f(c_item_text_container.id, WRAP_CONTENT)

                    e(c_item_options_container.id, TOP, c_item_text_container.id, BOTTOM)
                    e(c_item_options_container.id, BOTTOM, PARENT_ID, BOTTOM)
                    f(c_item_options_container.id, 0)
                }
            }
            // info text above the image
            4 -> {
                with(set) {
                    e(c_item_text_container.id, TOP, PARENT_ID, TOP)
                    c(c_item_text_container.id, BOTTOM)
                    f(c_item_text_container.id, WRAP_CONTENT)

                    e(c_item_thumb.id, TOP, c_item_text_container.id, BOTTOM)

                    e(c_item_options_container.id, TOP, c_item_thumb.id, BOTTOM)
                    e(c_item_options_container.id, BOTTOM, PARENT_ID, BOTTOM)
                    f(c_item_options_container.id, 0)
                }
            }
            // info text below the options
            5 -> {
                with(set) {
                    e(c_item_thumb.id, TOP, PARENT_ID, TOP)

                    e(c_item_options_container.id, TOP, c_item_thumb.id, BOTTOM)
                    c(c_item_options_container.id, BOTTOM)
                    f(c_item_options_container.id, WRAP_CONTENT)

                    e(c_item_text_container.id, TOP, c_item_options_container.id, BOTTOM)
                    e(c_item_text_container.id, BOTTOM, PARENT_ID, BOTTOM)
                    f(c_item_text_container.id, 0)
                }
            }
            else -> {
                // Statuses outside 1 to 5 make no constraint edits.
                set.a(c_item_constraint)
                return
            }
        }

        set.a(c_item_constraint)
    }

    private fun setInfoTextMaxLines(titleLines: Int, descriptionLines: Int) {
        // setLines fixes the line count exactly. getInfoHeight may later raise the description's
        // count, and clear() brings both counts back to the configured values.
        c_item_title.setLines(titleLines)
        c_item_description.setLines(descriptionLines)
    }

    private fun setInfoTextProperties(properties: ItemProperties) {
        // Sizes are read as sp, and colours as packed Int values.
        properties.infoTitleTextSize?.let {  c_item_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
        properties.infoTextSize?.let {  c_item_description.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
        properties.infoTitleColor?.let {   c_item_title.setTextColor(it.toInt())  }
        properties.infoTextColor?.let {   c_item_description.setTextColor(it.toInt())  }
        properties.infoTitleFont?.let { c_item_title.typeface = it }
        properties.infoFont?.let { c_item_description.typeface = it }

    }

    private fun setLayoutWidth(width: Int) {
        layoutParams.width = width
        // Thumbnail height is 48 percent of the width, rounded down by integer division: a width
        // of 300 gives 144, and so does 301.
        c_item_thumb.layoutParams.height = width * 48 / 100
    }

    override fun setDefaultImage(resId: Int?) {
        // A null id clears the image.
        resId?.let { c_item_thumb.setImageResource(it) } ?: c_item_thumb.setImageDrawable(null)
    }

    override fun setImage(bitmap: Bitmap?) {
        // A null bitmap falls back to the placeholder drawable.
        bitmap?.let { c_item_thumb.setImageBitmap(it) } ?: setDefaultImage(R.drawable.placeholder)
    }

    override fun clear() {
        // Resets the card for reuse by clearing the tag along with the options and texts.
        tag = null
        setDefaultImage()
        c_item_options_container.removeAllViews()
        c_item_title.text = ""
        c_item_description.text = ""
        setInfoTextMaxLines(itemProperties.infoTitleMinLines, itemProperties.infoSubTitleMinLines)
    }

    /**
     * Returns the space the shadow and rounded corner need. With maxCardElevation 10 and radius
     * 20, the corner term (1 - cos 45°) × 20 is about 5.86, so the first value is about 15.86. The
     * second value multiplies the elevation by the system display density, so at density 2 it is
     * about 25.86.
     */
    fun getCardStylingMeasure(): Pair<Double, Double>{

         val maxElevation = maxCardElevation
         val cardRadius = radius
         val cEdge = maxElevation + (1 - cos(Math.toRadians(45.0))) * cardRadius
         val scrollBottom = maxElevation * Resources.getSystem().displayMetrics.density+ (1 - cos(Math.toRadians(45.0))) * cardRadius

         return Pair(cEdge, scrollBottom)
    }


    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // for non exact height specs, measure the card to the exact sum of its content and paddings
        var resultHeightMeasureSpec = heightMeasureSpec
        // An EXACTLY spec is passed through unchanged.
        if (heightMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.AT_MOST) {

            // This first pass gives the thumbnail its measured height.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            var heightSum = c_item_thumb.measuredHeight

            c_item_options_container.measure(widthMeasureSpec, heightMeasureSpec)
            val optionsHeight = c_item_options_container.measuredHeight
            // max(…, 1) avoids dividing by zero when no options are present yet; with 0 children,
            // the whole options height stands in.
            val optionChildHeight = optionsHeight / max(c_item_options_container.childCount, 1)

            // The options container's tag, when it is an Int, is read as the number of expected
            // buttons; otherwise it counts as 0. Example: with 3 expected, 1 present and an
            // options height of 48, 2 × 48 = 96 is handed to getInfoHeight.
            val buttonsCount = c_item_options_container.tag as? Int ?: 0
            heightSum += optionsHeight +
                    getInfoHeight(max(buttonsCount - c_item_options_container.childCount, 0) * optionChildHeight, widthMeasureSpec) +
                    c_item_constraint.paddingBottom + c_item_constraint.paddingTop

            // The final spec is EXACTLY the content sum plus both the card paddings and the
            // content paddings.
            resultHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    paddingBottom + paddingTop +
                            contentPaddingBottom + contentPaddingTop + heightSum, MeasureSpec.EXACTLY)

        }
        super.onMeasure(widthMeasureSpec, resultHeightMeasureSpec)
    }

    /**
     * For alignments 1 and 2 the text lies over the thumbnail, so the given height is returned
     * unchanged and nothing is measured.
     */
    private fun getInfoHeight(height: Int, widthMeasureSpec : Int): Int {
        var resultHeight = height

        // Only layouts 3 to 5 give the text its own row, so only they can turn spare height into
        // extra description lines.
        if (itemProperties.infoTextAlignment in listOf(3, 4, 5)) {
            if (resultHeight > 0) {
                val lineHeight = c_item_description.lineHeight
                if (lineHeight <= resultHeight) {
                    // Example: 96 of spare height with lineHeight 20 allows 4 lines. Text 500 wide
                    // in a view 200 wide needs int(2.5 + 1) = 3 lines, so the description gets 3
                    // plus the minimum lines, and 36 of the spare height remains.
                    val maxLines = resultHeight / lineHeight;
                    val textPaint = c_item_description.paint
                    val bounds = textPaint.measureText(c_item_description.text.toString())
                    val requiredLines = min((bounds / (c_item_description.measuredWidth) + 1).toInt(), maxLines)

                    c_item_description.setLines(requiredLines + itemProperties.infoSubTitleMinLines)
                    resultHeight -= requiredLines * lineHeight
                }
            }

            // Measured with an unbounded height so the container reports its full height with the
            // new line count, which is then added to the remainder.
            c_item_text_container.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            resultHeight += c_item_text_container.measuredHeight
        }

        return resultHeight
    }

    /**
     * Set only by the ItemProperties constructor, and read by clear() and during measurement.
     */
    private lateinit var itemProperties: ItemProperties

}
