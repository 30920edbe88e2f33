/*
 * Shows a message's status as text plus an optional icon drawn beside it as a compound drawable.
 * Attributes read at construction, or a call to setStatusIconConfig, fill a StatusIconConfig with
 * drawables, a margin and a size. setStatus then stores the status in that config, and
 * updateIconStatus places the config's icon on the left or right edge according to alignment.
 * onMeasure widens the super measurement to fit that icon when the spec leaves room. The
 * enableIcon and enableText flags, which setEnabled sets together, strip the icon or text and hide
 * the view when both are off.
 */
package com.welrolix.convesationui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.ElementStatusAdapter
import kotlin.math.max
import kotlin.math.min

class StatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle),
        ElementStatusAdapter {

    /**
     * Null means there is no icon source; setting it to null through statusIconConfig() also turns
     * enableIcon off.
     */
    private var statusIconConfig: StatusIconConfig? = null
    /**
     * Gravity.START puts the icon on the left and every other value puts it on the right.
     * applyAttributes overwrites this default with START unless the attribute is exactly
     * Gravity.END.
     */
    var alignment: Int = Gravity.END
    var enableIcon = true
        set(value) {
            field = value
            if (!value)
                // Turning the flag back on does not restore the icon; it reappears on the next
                // updateIconStatus.
                clearIcon()
        }
    var enableText = true
        set(value) {
            field = value
            if (!value)
                text = ""
        }

    init {
        if (layoutParams == null)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        attrs?.let { applyAttributes(context, it) }
    }

    /**
     * override onMeasure method for setting the width & height of the element and its content based on
     * the UI attributes applied
     *
     * @param widthMeasureSpec offered width
     * @param heightMeasureSpec offered height
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // EXACTLY is the only mode that leaves no room; the other two modes let the view choose
        // its own size.
        val widthAvailable = widthMode == MeasureSpec.UNSPECIFIED || widthMode == MeasureSpec.AT_MOST
        val heightAvailable = heightMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.AT_MOST

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // When both sides are exact, the super measurement stands unchanged.
        if(!widthAvailable && !heightAvailable)
            return

        val widthAvailableSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightAvailableSize = MeasureSpec.getSize(heightMeasureSpec)

        // The icon's footprint is the larger of its intrinsic size and its configured (or minimum)
        // size, with the icon-text gap added to the width only. For example, intrinsic 24, config
        // width 32 and padding 8 give 40 wide. With no icon on the aligned side the footprint is
        // (0, 0).
        val (drawableWidth, drawableHeight) = getStatusCompoundDrawable()?.let { drawable ->
            val width = max(drawable.intrinsicWidth,
                    statusIconConfig?.width ?: drawable.minimumWidth) + compoundDrawablePadding
            val height = max(drawable.intrinsicHeight,
                    statusIconConfig?.height ?: drawable.minimumHeight)
            Pair(width, height)
        } ?: Pair(0, 0)

        // The larger of the size from super.onMeasure and the suggested minimum plus the icon and
        // padding is used here.
        val widthRequired = max(measuredWidth, suggestedMinimumWidth + drawableWidth + paddingRight + paddingLeft)
        // For example, a measured height of 30 with a 24-high icon and padding of 6 + 6 gives
        // max(30, 36) = 36.
        val heightRequired = max(measuredHeight, max(suggestedMinimumHeight, drawableHeight) + paddingBottom + paddingTop)

        setMeasuredDimension(
                calculatedSize(widthRequired, widthAvailable, widthMode, widthAvailableSize),
                calculatedSize(heightRequired, heightAvailable, heightMode, heightAvailableSize))

    }

    /**
     * UNSPECIFIED gives the required size, EXACTLY keeps the offered size and AT_MOST caps the
     * required size at the offered size.
     */
    private fun calculatedSize(required: Int, available: Boolean,
                               mode: Int, availableSize: Int) =
            if (!available) availableSize else if (mode == MeasureSpec.UNSPECIFIED) required else when (mode) {
                // For example, a required 120 under AT_MOST 100 yields 100.
                MeasureSpec.AT_MOST -> min(required, availableSize)
                else -> required
            }

    private fun clearIcon() {
        compoundDrawablePadding = 0
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        Log.v("StatusView", "updateIconStatus called - removed icon")
    }
    private fun getStatusCompoundDrawable(): Drawable? {
        // compoundDrawables is ordered left, top, right, bottom, so indexes 0 and 2 match where
        // updateIconStatus places the icon.
        return if (alignment == Gravity.START) compoundDrawables[0] else compoundDrawables[2]
    }

    /**
     * Set current StatusIconConfig instance
     * @param statusIconConfig config to set
     */
    private fun statusIconConfig(statusIconConfig: StatusIconConfig?) {
        this.statusIconConfig = statusIconConfig
        statusIconConfig
                ?: run { enableIcon = false }
    }

    private fun updateIconStatus() {

        val statusIcon = statusIconConfig
        // A disabled icon, a missing config or a null icon all fall through to the log and leave
        // any icon already drawn in place.
        val statusDrawable = if (enableIcon) statusIcon?.icon else null

        statusDrawable
                ?.let { icon ->
                    statusIcon?.let {
                        // A non-positive size, such as the WRAP_CONTENT (-2) default from
                        // setStatusIconConfig, is replaced by the icon's intrinsic size. That
                        // value is written back into the config, so later icons reuse this first
                        // size.
                        if (it.width <= 0)
                            it.width = icon.intrinsicWidth
                        if (it.height <= 0)
                            it.height = icon.intrinsicHeight
                        // setCompoundDrawables, unlike the intrinsic-bounds variant, needs these
                        // bounds to be set first.
                        icon.setBounds(0, 0, it.width, it.height)
                        compoundDrawablePadding = it.margin

                        if (alignment == Gravity.START)
                            setCompoundDrawables(icon, null, null, null)
                        else
                            setCompoundDrawables(null, null, icon, null)

                    }?.also {
                        // This runs whenever a config exists, because the inner block ends with a
                        // non-null Unit. It forces a new measure so that onMeasure accounts for
                        // the new icon.
                        forceLayout()
                        requestLayout()
                    }
                }
                ?: Log.v("StatusView", "Icon is null")
    }

    @SuppressLint("ResourceType")
    fun applyAttributes(context: Context, attrs: AttributeSet?) {

        var typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusView, 0, 0)

        // Any exception, such as a missing font asset, stops the reads at that point. Later
        // attributes keep their current values, and the array is still recycled.
        try {
            // The icon style is loaded first, so the enableIcon read below can still switch that
            // config's icon off.
            val iconResId: Int = typedArray.getResourceId(R.styleable.StatusView_chat_status_icon_style, -1)
            if (iconResId != -1) {
                setStatusIconConfig(iconResId)
            }

            typedArray.getString(R.styleable.StatusView_android_typeface)?.let {
                // The typeface attribute is treated as a file name under the fonts folder in
                // assets.
                typeface = Typeface.createFromAsset(this.context.assets, "fonts/$it")
            }

            alignment = when (typedArray.getInt(R.styleable.StatusView_alignment,-1)) {
                Gravity.END -> Gravity.END
                else -> Gravity.START
            }

            enableIcon = typedArray.getBoolean(R.styleable.StatusView_enable_status_icon, true)
            enableText = typedArray.getBoolean(R.styleable.StatusView_enable_status_text, true)
        } catch (ignored: Exception) {
        } finally {
            typedArray?.recycle()
        }

    }

    override fun clear() {
        clearIcon()
    }

    override fun enableStatus(enable: Boolean) {
        setEnabled(enable)
    }

    override fun isEnabled(): Boolean {
        // Reports enabled while either part can show, instead of View's own enabled state.
        return enableIcon || enableText
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        enableText = enabled
        enableIcon = enabled

        // Because both flags are written together, the view is either fully shown or GONE.
        visibility = if(enableText || enableIcon) View.VISIBLE else View.GONE
    }

    override fun setStatus(status: Int, text: String?) {
        // Null text leaves the current text unchanged; non-null text is set even while enableText
        // is off.
        text?.let { this.text = it }

        // Without a config the status is dropped.
        statusIconConfig?.let { config ->
            config.status = status
            updateIconStatus()
        }
    }

    override fun setStatusIconConfig(resId: Int) {

        // Reads from the given style resource rather than from layout XML.
        val typedArray = context.obtainStyledAttributes(resId, R.styleable.StatusView)
        // Always replaces the previous config; a non-null config leaves enableIcon as it was.
        statusIconConfig(StatusIconConfig())

        statusIconConfig?.let {

            try {

                fun loadIcon(id: Int): Drawable? {
                    val resourceId: Int = typedArray.getResourceId(id, -1)
                    return if (resourceId != -1) context.getDrawable(resourceId) else null
                }

                it.iconOk = loadIcon(R.styleable.StatusView_chat_status_ok)
                it.iconPending = loadIcon(R.styleable.StatusView_chat_status_pending)

                val broken = R.styleable.StatusView_chat_status_broken
                it.iconBroken = loadIcon(broken)
                // The error icon is loaded from the same broken attribute as iconBroken.
                it.iconError = loadIcon(broken)
                it.margin = typedArray.getDimensionPixelSize(R.styleable.StatusView_android_layout_margin, 0)

                // Absent sizes default to WRAP_CONTENT, which updateIconStatus later replaces with
                // the intrinsic size.
                it.height = typedArray.getLayoutDimension(R.styleable.StatusView_android_layout_height, ViewGroup.LayoutParams.WRAP_CONTENT)
                it.width = typedArray.getLayoutDimension(R.styleable.StatusView_android_layout_width, ViewGroup.LayoutParams.WRAP_CONTENT)
            } catch (ignored: Exception) {
            } finally {
                typedArray?.recycle()
            }
        }
    }

    override fun setStatusIconConfig(config: StatusIconConfig?) {
        // Null disables the icon and, through the enableIcon setter, clears any icon already
        // drawn.
        statusIconConfig(config)
    }
}
