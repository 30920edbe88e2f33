/*
 * Lays out a chat message bubble: a text view plus a timestamp/status view that sits either beside
 * the text's last line or on its own row below the text. onMeasure measures both children and
 * compares the bubble's width with and without the timestamp on the last line. It then picks
 * ALIGN_OPPOSITE (beside) or ALIGN_NORMAL (below), sets the timestamp margins to match, and
 * derives the height. onLayout compares the last line's width with the one recorded in onMeasure
 * and, if the placement must flip, re-measures and re-lays out at the new height. Default styles
 * are read from the inflated children at init; XML attributes and the setStyle methods then layer
 * overrides on top of them.
 */
package com.welrolix.convesationui.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.ElementContentAdapter
import com.welrolix.convesationui.structure.StatusbarAdapter
import com.welrolix.convesationui.structure.setStyleConfig
import com.welrolix.nanoengine.model.configuration.StyleConfig
import com.welrolix.nanoengine.model.configuration.TimestampStyle

import com.welrolix.sdkcore.utils.Utils
import com.welrolix.sdkcore.utils.toFormattedTime
import shared.utils.view.extensions.sp
import shared.utils.view.extensions.typeface

import kotlin.math.max
import kotlin.math.min

internal class ChatTextView @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), ElementContentAdapter {

    /**
     * Each access looks the child up again with findViewById, and `!!` throws if the inflated
     * layout lacks the id, so these must not be read before the inflate in init.
     */
    private val chat_text: TextView get() = findViewById<TextView>(R.id.chat_text)!!
    private val timestamp_status: StatusView get() = findViewById<StatusView>(R.id.timestamp_status)!!

    private var timestampMarginTop = Utils.dpToPx(2)
    private var timestampMarginLeft = Utils.dpToPx(12)
    private var defaultTimestampStyle: TimestampStyle = TimestampStyle()
    private var timestampStyle: TimestampStyle = TimestampStyle()
    private var defaultTextStyle: StyleConfig = StyleConfig()
    /**
     * Assigning a style pushes it straight to chat_text, with defaultTextStyle as the fallback.
     */
    var textStyle: StyleConfig = StyleConfig()
        set(value) { field = value; setChatTextStyle() }

    /**
     * Last-line width recorded by onMeasure; onLayout compares the current layout against it to
     * detect that the text reflowed after measuring.
     */
    private var lastLineWidth = 0

    /**
     * Placement chosen by the last measure or layout pass; null after clear() until the next
     * onMeasure.
     */
    private var layoutOrientation: Layout.Alignment? = null

    init {
        // Gives the view WRAP_CONTENT params when none exist, so code that reads layoutParams as
        // MarginLayoutParams has something to cast.
        if (layoutParams == null) {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT)
        }
        // Must run before any child access, because the child getters resolve views from this
        // inflated layout.
        View.inflate(context, R.layout.chat_text_view, this)
        timestamp_status.alignment = Gravity.END

        // Defaults are captured from the inflated children's current size, color and typeface
        // before XML attributes are applied, so the attribute styles only override what they
        // specify.
        defaultTimestampStyle(TimestampStyle("HH:mm", timestamp_status.textSize.toInt(),
            timestamp_status.currentTextColor, timestamp_status.typeface))

        setDefaultTextStyle(StyleConfig(chat_text.textSize.toInt(), chat_text.currentTextColor,
            chat_text.typeface))

        attrs?.let { applyAttributes(context, it) }
    }

    override var time: Long = 0
        set(time) {
        // The text is only updated while timestamp text is enabled. The format comes from
        // timestampStyle, else from the default style; if both are null, the raw millisecond value
        // is shown as digits.
        if (timestamp_status.enableText) {
            timestamp_status.text = (timestampStyle.format ?: defaultTimestampStyle.format)?.let {
                time.toFormattedTime(it)
            } ?: time.toString()
            resetLayout()
        }
    }

    @SuppressLint("ResourceType")
    private fun applyAttributes(context: Context, attrs: AttributeSet) {

        val typedArray =
            context.obtainStyledAttributes(attrs,
                R.styleable.ChatTextView, 0, 0)


        try {
            // The flag is stored as timestamp_status.isEnabled, so it defaults to that view's
            // inflated state.
            statusbarEnabled = typedArray.getBoolean(R.styleable.ChatTextView_enable_timestamp, statusbarEnabled)

            if (statusbarEnabled) {

                setTimestampConfigs(typedArray, context)

                val iconStyleSeed = typedArray.getResourceId(R.styleable.ChatTextView_chat_status_icon_style, -1)

                if (iconStyleSeed != -1) {
                    timestamp_status.setStatusIconConfig(iconStyleSeed)
                }

            } else {
                // With the timestamp disabled the margins drop to 0, so the width and height
                // formulas in onMeasure reserve no gap for it.
                timestampMarginLeft = 0
                timestampMarginTop = 0
            }

            // Runs whether or not the timestamp is enabled, so text attributes apply in both
            // cases.
            setAttrsTextStyle(typedArray, context)

        } catch (e: Exception) {
            // invalid attributes are ignored
        } finally {
            typedArray.recycle()
        }
    }

    // With Alignment.ALIGN_NORMAL the timestamp is placed under the chat text and not next to its last line.
    private fun applyNormalOrientation(): Int {
        layoutOrientation = Layout.Alignment.ALIGN_NORMAL
        val verticalLayout = timestamp_status.layoutParams as MarginLayoutParams

        verticalLayout.apply {
            leftMargin = 0
            topMargin = timestampMarginTop
        }

        // Stacked height, e.g. a text height of 100, a status height of 16 and a top margin of 6
        // give 122, plus vertical padding.
        return chat_text.measuredHeight + timestamp_status.measuredHeight + timestampMarginTop + paddingTop + paddingBottom
    }

    // With Alignment.ALIGN_OPPOSITE the timestamp remains attached to the last line of the chat text.
    private fun applyOppositeOrientation(): Int {
        layoutOrientation = Layout.Alignment.ALIGN_OPPOSITE
        val horizontalLayout = timestamp_status.layoutParams as MarginLayoutParams

        horizontalLayout.apply {
            leftMargin = timestampMarginLeft
            topMargin = 0
        }

        // The last text line shares its row with the timestamp, so that row's height is the larger
        // of the two: a text height of 100, a line height of 20 and a status height of 24 give 100
        // - 20 + 24 = 104, plus padding.
        return chat_text.measuredHeight - chat_text.lineHeight + max(chat_text.lineHeight, timestamp_status.measuredHeight) + paddingTop + paddingBottom
    }

    private fun defaultTimestampStyle(timestampStyle: TimestampStyle) {
        defaultTimestampStyle = timestampStyle
        setTimestampStyle()
    }

    private fun formatTextForLog() : CharSequence {
        // At most the first 50 characters, used only to tag log lines.
        return chat_text.text.subSequence(0, min(chat_text.text.length, 50))
    }

    /**
     * The defaults (-1, empty, 0) are not produced by getLastLineInfo, which always fills all
     * three fields.
     */
    inner class LastLineInfo(val number: Int = -1, val isEmpty: Boolean = true, val length: Float = 0f)

    private fun getLastLineInfo() : LastLineInfo {
        /**
         * Reads chat_text.layout, so it needs the text view to have been measured first.
         */
        val lastLineNumber = chat_text.lineCount -1
        val lastLineLeft = chat_text.layout.getLineLeft(lastLineNumber)
        val lastLineRight = chat_text.layout.getLineRight(lastLineNumber)
        return LastLineInfo(
            number = lastLineNumber,
            isEmpty = lastLineRight == 0f,
            length = lastLineRight - lastLineLeft)
    }

    private var statusbarEnabled : Boolean
        get() = timestamp_status.isEnabled
        set(value) { timestamp_status.isEnabled = value }

    private fun resetLayout() {
        // Asks the parent to lay out again when there is one, so changes to text or time can
        // resize the bubble inside it.
        if (parent is ViewGroup)
            (parent as ViewGroup).requestLayout()
        else
            requestLayout()
    }

    private fun setAttrsTextStyle(typedArray: TypedArray, context: Context) {
        val typeface = typedArray.getString(R.styleable.ChatTextView_android_typeface)
            ?.let { typeface(context, it) }
        val textSize = typedArray.getDimensionPixelSize(R.styleable.ChatTextView_android_textSize, -1)
        val textColor = typedArray.getColor(R.styleable.ChatTextView_android_textColor, -666)

        // textStyle is replaced only when at least one attribute differs from the default passed
        // to its getter; the setter then restyles chat_text.
        if (typeface != null || textSize != -1 || textColor != -666) {
            textStyle = StyleConfig(
                fontSize = textSize.sp, foregroundColor = textColor, typeface = typeface)
        }
    }

    private fun setChatTextStyle() {
        chat_text.setStyleConfig(textStyle, defaultTextStyle)
    }

    private fun setDefaultTextStyle(defaultTextStyle: StyleConfig) {
        this.defaultTextStyle = defaultTextStyle
        setChatTextStyle()
    }

    private fun setTimestampConfigs(typedArray: TypedArray, context: Context) {
        timestampMarginTop = typedArray.getDimensionPixelSize(R.styleable.ChatTextView_timestamp_margin_top, timestampMarginTop)
        timestampMarginLeft = typedArray.getDimensionPixelSize(R.styleable.ChatTextView_timestamp_margin_left, timestampMarginLeft)

        val typeFace = typedArray.getString(R.styleable.ChatTextView_timestamp_font)?.let { typeface(context, it) }
        val textSize = typedArray.getDimensionPixelSize(R.styleable.ChatTextView_timestamp_textSize, -1)
        val textColor = typedArray.getColor(R.styleable.ChatTextView_timestamp_textColor, -666)
        val pattern = typedArray.getString(R.styleable.ChatTextView_timestamp_pattern)

        // A TimestampStyle is built only if at least one timestamp attribute is present; the
        // absent fields keep their "not set" defaults (null, -1, or the color default).
        if (pattern != null || typeFace != null || textSize != -1 || textColor != -666)
            timestampStyle(TimestampStyle(pattern, textSize, textColor, typeFace))
    }

    private fun setTimestampStyle() {
        timestamp_status.setStyleConfig(timestampStyle, defaultTimestampStyle)
    }

    private fun timestampStyle(timestampStyle: TimestampStyle) {
        this.timestampStyle = timestampStyle
        setTimestampStyle()
    }

    override fun clear() {
        // Resets content and margins to the init values, and clears the orientation so the next
        // measure chooses it again; statusbarEnabled and the styles are left as they are.
        chat_text.text = ""
        timestamp_status.clear()
        timestampMarginTop = Utils.dpToPx(2)
        timestampMarginLeft = Utils.dpToPx(12)
        layoutOrientation = null
        resetLayout()
    }

    override fun enableStatus(enable: Boolean) {
        timestamp_status.enableIcon = enable
    }

    override fun enableStatusbar(enabled: Boolean) {
        statusbarEnabled = enabled
    }

    override fun enableTimestamp(enable: Boolean) {
        timestamp_status.enableText = enable
    }

    override var text: CharSequence?
        get() = chat_text.text
        set(text) {
        chat_text.text = text
        resetLayout()
    }

    override var textBackground: Drawable?
        get() = background
        set(drawable) {
        background = drawable
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val lastLineInfo = getLastLineInfo()
        // A relayout is needed when the text's last line no longer has the width recorded in
        // onMeasure, or when the bounds changed.
        val needMeasure = (lastLineWidth.toFloat() != lastLineInfo.length || changed)

        if (needMeasure) {
            Log.v("chatTextView","[${formatTextForLog()}] onLayout: need re-measure! lastLineWidth=$lastLineWidth, lastLineInfo.length = ${lastLineInfo.length}, changed = $changed")

            val isOppositeOrientation : Boolean
            val width = right - left
            var height = bottom - top

            // Example: a measured width of 300, a status width of 60 and a left margin of 36 leave
            // 204, so a last line of 150 fits beside the timestamp and one of 250 does not.
            val isTextFitInLastLine = !lastLineInfo.isEmpty &&
                    lastLineInfo.length <= this.measuredWidth - timestamp_status.measuredWidth - timestampMarginLeft

            if (isTextFitInLastLine) {
                // Despite its name, the flag is true only when the placement has to flip; the
                // apply call then moves the margins and returns the new height.
                isOppositeOrientation = (layoutOrientation != Layout.Alignment.ALIGN_OPPOSITE)
                if (isOppositeOrientation) {
                    height = applyOppositeOrientation()
                }
            } else {
                isOppositeOrientation = (layoutOrientation != Layout.Alignment.ALIGN_NORMAL)
                if (isOppositeOrientation) {
                    height = applyNormalOrientation()
                }
            }

            if (isOppositeOrientation) {
                Log.v("chatTextView", "onLayout: measure to [$width, $height]")
                // Re-measures at the same width with an exact height and re-lays out at the new
                // bottom. In the nested pass the orientation already matches, so that pass falls
                // through to super.onLayout, and this pass returns early.
                measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
                layout(left, top, width + left, height + top)
                return
            } else Log.v("chatTextView", "onLayout: same measures [$width, $height]")
        }
        super.onLayout(changed, left, top, right, bottom)
    }

    @SuppressLint("SwitchIntDef", "DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val modeW = MeasureSpec.getMode(widthMeasureSpec)

        val modeH = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val partialMeasureW = modeW == MeasureSpec.AT_MOST || modeW == MeasureSpec.UNSPECIFIED
        val partialMeasureH = modeH == MeasureSpec.AT_MOST || modeH == MeasureSpec.UNSPECIFIED

        // With both dimensions exact, plain FrameLayout measuring is used, and lastLineWidth and
        // layoutOrientation keep their previous values.
        if (!partialMeasureW && !partialMeasureH) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val padding: Rect = Rect().apply {
            background?.getPadding(this)
        }

        // Example: a size of 300 minus background padding of 10 and 10 gives 280; if the result is
        // 0 or less, the full size is used instead.
        val roomWidth = (widthSize - padding.left - padding.right).takeIf { it > 0 } ?: widthSize

        // the max width of the chat text view, without the view's paddings.

        val layoutParams = this.layoutParams as MarginLayoutParams

        val chatWidthForMeasure = max(roomWidth - (paddingLeft + paddingRight), 0)
        Log.v("chatTextView", "onMeasure - chatWidthForMeasure = $chatWidthForMeasure")

        // Children get the parent's mode when it is AT_MOST or UNSPECIFIED, and otherwise AT_MOST
        // at the available width, so the text can wrap inside the bubble.
        chat_text.measure(
                    MeasureSpec.makeMeasureSpec(chatWidthForMeasure, if (partialMeasureW) modeW else MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(heightSize, if (partialMeasureH) modeH else MeasureSpec.AT_MOST))

        Log.v("chatTextView", "onMeasure - chat_text measured to [${chat_text.measuredWidth}, ${chat_text.layout.ellipsizedWidth}]")

        if (statusbarEnabled) {

            timestamp_status.measure(
                MeasureSpec.makeMeasureSpec(chatWidthForMeasure, if (partialMeasureW) modeW else MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(heightSize, if (partialMeasureH) modeH else MeasureSpec.AT_MOST))

            Log.v("chatTextView", "onMeasure - timestamp measured to [${timestamp_status.measuredWidth}, ${timestamp_status.measuredHeight}]")
        }

        // chat text width calculation -
        if (chat_text.text.isEmpty() && !statusbarEnabled) { // no text and no timestamp
            // With no text and no timestamp the view takes no space.
            setMeasuredDimension(0, 0)
            return
        }

        val lastLineInfo = getLastLineInfo()
        lastLineWidth = lastLineInfo.length.toInt()

        // When the last line is cut off with an ellipsis, the layout's ellipsized width is used so
        // the bubble is not narrower than the truncated text.
        val ellipsizedWidth = with(chat_text.layout.getEllipsisCount(lastLineInfo.number) > 0) {
            if (this) chat_text.layout.ellipsizedWidth else 0
        }

        val chatMeasuredWidth: Int = max(chat_text.measuredWidth, ellipsizedWidth)

        Log.v("chatTextView", "onMeasure - chatMeasuredWidth = $chatMeasuredWidth")

        // to fit both the text and timestamp, the bubble width needs to be :
        // - chatTextWidth + timestamp view width OR
        // - the larger of chatTextWidth and the timestamp width if the last line is empty.
        val desiredWidth = paddingLeft + paddingRight +
                padding.left + padding.right +
                if (!statusbarEnabled) {
                    // Without a timestamp the bubble width is just the text width plus both
                    // paddings.
                    chatMeasuredWidth
                } else when {
                    (chatMeasuredWidth > 0 && lastLineInfo.isEmpty)  -> max(chatMeasuredWidth, timestamp_status.measuredWidth + timestampMarginLeft)
                    else -> chatMeasuredWidth + timestamp_status.measuredWidth + timestampMarginLeft
                }

        // AT_MOST caps the width at the offered size, EXACTLY forces that size, and UNSPECIFIED
        // takes the desired width.
        val finalWidth = when (modeW) {
            MeasureSpec.AT_MOST -> min(widthSize, desiredWidth)
            MeasureSpec.EXACTLY -> widthSize
            else -> desiredWidth
        }

        // When the bubble got clipped, only the last line needs room beside the timestamp.
        // Example: paddings of 16, a text width of 200, a status width of 60 and a margin of 36
        // give a desired width of 312. AT_MOST 300 clips it to 300, and a last line of 120 gives
        // 312 - 200 + 120 = 232, which fits in 300, so the result is ALIGN_OPPOSITE.
        val finalLastLineLength = when {
            (finalWidth < desiredWidth && lastLineWidth > 0) ->
                desiredWidth - chatMeasuredWidth + lastLineWidth
            else -> desiredWidth
        }

        /* Inference:
         1. if desired-width exceeds final-width (a.k.a cannot fit to OPPOSITE) , set layoutOrientation to NORMAL.
         2. if desired width doesn't exceed final-width (a.k.a can fit to OPPOSITE), set layoutOrientation to OPPOSITE.
         */

        layoutOrientation =
            when {
                (statusbarEnabled && finalWidth < finalLastLineLength ) -> Layout.Alignment.ALIGN_NORMAL
                else -> Layout.Alignment.ALIGN_OPPOSITE
            }

        Log.v("chatTextView", "onMeasure - desiredWidth = $finalLastLineLength, layoutOrientation = $layoutOrientation")

        // Besides returning the height, each apply call sets the timestamp's margins for the
        // chosen placement.
        val finalHeight: Int = when (layoutOrientation) {
            Layout.Alignment.ALIGN_NORMAL ->  applyNormalOrientation()
            else ->  applyOppositeOrientation()
        }

        Log.v("chatTextView", "onMeasure - finalWidth = $finalWidth, finalHeight = $finalHeight")

        // Also stored as the minimum height, so later measurements do not shrink the bubble below
        // this computed height.
        minimumHeight = finalHeight

        setMeasuredDimension( finalWidth, finalHeight)
    }

    override fun setDefaultStyle(defaultTextStyle: StyleConfig, defaultTimestampStyle: TimestampStyle) {

        // Styles flagged isDefault are ignored, so passing an unset style keeps the defaults
        // captured at init.
        defaultTextStyle.takeIf { !it.isDefault }?.also { setDefaultTextStyle(it) }
        defaultTimestampStyle.takeIf { !it.isDefault }?.also { this.defaultTimestampStyle(it) }
    }

    override fun setDefaultTimestampStyle(defaultTimestampStyle: TimestampStyle) {
        // Uses StatusbarAdapter's own default implementation instead of handling the style here.
        StatusbarAdapter.DefaultImpls.setDefaultTimestampStyle(this, defaultTimestampStyle)
    }

    override fun setLinkTextColor(color: Int) {
        chat_text.setLinkTextColor(color)
    }

    /**
     * Margins go to chat_text's layout params only; the timestamp's margins are still controlled
     * by the orientation logic.
     */
    override fun setMargins(start: Int, top: Int, end: Int, bottom: Int) {
        (chat_text.layoutParams as? MarginLayoutParams)?.setMargins(start, top, end, bottom)
    }

    override fun setMovementMethod(movementMethod: MovementMethod?) {
        chat_text.movementMethod = movementMethod
    }

    /**
     * Padding goes to chat_text, not this view, so the paddingLeft/paddingRight used in onMeasure
     * are not changed through this method.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        chat_text.setPadding(left, top, right, bottom)
    }

    override fun setStatus(status: Int, statusText: String?) {
        timestamp_status.setStatus(status, statusText)
    }

    override fun setStatusIconConfig(configSeedId: Int) {
        timestamp_status.setStatusIconConfig(configSeedId)
    }

    override fun setStatusIconConfig(iconConfig: StatusIconConfig?) {
        timestamp_status.setStatusIconConfig(iconConfig)
    }

    override fun setStatusMargins(start: Int, top: Int, end: Int, bottom: Int) {
        StatusbarAdapter.DefaultImpls.setStatusMargins(this, start, top, end, bottom)
    }

    override fun setStatusTextStyle(textStyle: StyleConfig) {
        // Styles the status view directly without storing the style in timestampStyle, so a later
        // setTimestampStyle() call reapplies timestampStyle over it.
        timestamp_status.setStyleConfig(textStyle, defaultTimestampStyle)
    }

    override fun setStatusbarAlignment(alignment: Int) {
        timestamp_status.alignment = alignment
    }

    override fun setStyle(textStyle: StyleConfig, timestampStyle: TimestampStyle) {
        // The textStyle setter restyles chat_text; values flagged isDefault leave the current
        // styles in place.
        textStyle.takeIf { !it.isDefault }?.also { this.textStyle = it }
        timestampStyle.takeIf{ !it.isDefault }?.also { this.timestampStyle(it) }
    }

    @SuppressLint("SwitchIntDef")
    override fun setTextAlignment(alignment: Int) {
        // The alignment value is applied as gravity on chat_text, not as View text alignment on
        // this view.
        chat_text.gravity = alignment
    }

    override fun setTimestampStyle(timestampStyle: TimestampStyle) {
        StatusbarAdapter.DefaultImpls.setTimestampStyle(this, timestampStyle)
    }

    companion object {
        const val TAG = "ChatTextView"
    }
}
