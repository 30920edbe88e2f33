/*
 * Builds a status bar as a RelativeLayout that inflates a status view and a timestamp text view,
 * then implements StatusbarAdapter by passing status calls to the status view and writing
 * formatted times into the timestamp view. Building it inflates the layout and takes the default
 * timestamp style from the inflated text view itself, then places the two children. An END
 * alignment puts the status to the right of the timestamp; any other alignment, or none, puts the
 * timestamp to the right of the status. The public style setters skip styles flagged isDefault, so
 * such styles never replace the stored ones.
 */
package com.welrolix.convesationui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView

import com.welrolix.sdkcore.utils.toFormattedTime

import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.StatusbarAdapter
import com.welrolix.convesationui.structure.setStyleConfig
import com.welrolix.nanoengine.model.configuration.StyleConfig
import com.welrolix.nanoengine.model.configuration.TimestampStyle

/**
 * BottomStatusbarView
 *  A class the manages the statusbar data fill and design according to styleConfig.
 *
 *  Status : IconView and text icon/text view.
 *  Time : text view
 */
internal class BottomStatusbarView(context : Context, atr : AttributeSet? = null, defStyle: Int = 0)
    : RelativeLayout(context, atr, defStyle), StatusbarAdapter {

    /**
     * This is the explicit style, and its format wins over the default one. When its format is
     * null, formatting falls back to defaultTimestampStyle.
     */
    private var timestampStyle: TimestampStyle = TimestampStyle()
    private var defaultTimestampStyle: TimestampStyle = TimestampStyle()
    /**
     * Null means no alignment has been set yet, and layout treats it the same as any gravity other
     * than END.
     */
    private var alignment: Int? = null

    /**
     * With "HH:mm" as the format, the value goes through toFormattedTime. If both formats are
     * null, the view shows the plain decimal text of the long.
     */
    override var time: Long = 0
        set(value) {
            field = value
            val format = timestampStyle.format ?: defaultTimestampStyle.format
            (if (format != null) value.toFormattedTime(format) else "$value").apply {
                findViewById<AppCompatTextView>(R.id.statusbar_timestamp)!!.setText(this)
            }
        }

    init {

        // Gives the bar wrap_content size only when the caller has not already set layout params.
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // This must come first, because every setter finds its child views by id and uses !!.
        inflateDetailsLayout(R.layout.statusbar_view)
    }

    override fun setStatusbarAlignment(alignment : Int) {
        setAlignment(alignment)
    }

    override fun setTimestampStyle(timestampStyle: TimestampStyle) {
        // Styles flagged isDefault are dropped here, so they cannot overwrite a style that is
        // already stored.
        timestampStyle.takeIf { !it.isDefault }?.also { this.timestampStyle(it) }
    }

    override fun setDefaultTimestampStyle(defaultTimestampStyle: TimestampStyle) {
        defaultTimestampStyle.takeIf { !it.isDefault }?.also { this.defaultTimestampStyle(it) }
    }

    /**
     * Stores the style and styles the timestamp view again at once.
     */
    private fun defaultTimestampStyle(default: TimestampStyle) {
        this.defaultTimestampStyle = default
        setTimestampStyle()
    }

    private fun timestampStyle(timestampStyle: TimestampStyle) {
        this.timestampStyle = timestampStyle
        setTimestampStyle()
        // The status view receives the new explicit style together with the current default.
        findViewById<StatusView>(R.id.statusbar_status)!!.setStyleConfig(timestampStyle, defaultTimestampStyle)
    }

    private fun inflateDetailsLayout(resId : Int) {

        LayoutInflater.from(context).inflate(resId, this, true)

        // Takes the default from the inflated view's own text size (cut to Int), color and
        // typeface, with format "HH:mm". This keeps the XML look until a style is set.
        defaultTimestampStyle(TimestampStyle("HH:mm",
            findViewById<AppCompatTextView>(R.id.statusbar_timestamp)!!.textSize.toInt(),
            findViewById<AppCompatTextView>(R.id.statusbar_timestamp)!!.currentTextColor,
            findViewById<AppCompatTextView>(R.id.statusbar_timestamp)!!.typeface))

        // Alignment is still null at this point, so the timestamp starts out to the right of the
        // status.
        updateStatusAlignment()
    }

    /**
     * The changed flag is worked out before the assignment. Layout runs again only when the new
     * value differs and is not null, and a null value is stored without any relayout.
     */
    private fun setAlignment(alignment: Int?) {

        (this.alignment != alignment).also { changed ->

            this.alignment = alignment

            alignment?.also {
                if (changed) {
                    updateStatusAlignment()
                }
            }
        }
    }

    override fun setStatus(status: Int, statusDetails: String?) {
        findViewById<StatusView>(R.id.statusbar_status)!!.setStatus(status, statusDetails)
    }

    override fun setStatusIconConfig(statusIconConfig: StatusIconConfig?) {

        // A null config clears the status view and sets its side margin to 0.
        if (statusIconConfig == null) {
            setStatusMargins(0,0,0,0)
            findViewById<StatusView>(R.id.statusbar_status)!!.clear()

        } else {
            findViewById<StatusView>(R.id.statusbar_status)!!.setStatusIconConfig(statusIconConfig)
        }
    }

    override fun setStatusTextStyle(textStyle: StyleConfig) {
        findViewById<StatusView>(R.id.statusbar_status)!!.setStyleConfig(textStyle, defaultTimestampStyle)
    }

    override fun setStatusMargins(start: Int, top: Int, end: Int, bottom: Int) {

        if (findViewById<StatusView>(R.id.statusbar_status)!!.layoutParams is LayoutParams) {

            val params = findViewById<StatusView>(R.id.statusbar_status)!!.layoutParams as LayoutParams

            // Only one side is applied: the end margin when not END-aligned, the start margin when
            // END-aligned. The top and bottom arguments are not applied.
            if (alignment == null || alignment != Gravity.END) {
                params.setMarginEnd(end)
            } else {
                params.setMarginStart(start)
            }
        }
    }

    override fun setStatusIconConfig(resId: Int) {
        findViewById<StatusView>(R.id.statusbar_status)!!.setStatusIconConfig(resId)
    }

    override fun clear() {
        // Runs StatusbarAdapter's default clear body on this view.
        StatusbarAdapter.DefaultImpls.clear(this)
    }

    override fun enableStatus(enable: Boolean) {
        findViewById<StatusView>(R.id.statusbar_status)!!.visibility = if (enable) View.VISIBLE else View.GONE
    }

    override fun enableTimestamp(enable: Boolean) {
        findViewById<AppCompatTextView>(R.id.statusbar_timestamp)!!.visibility = if (enable) View.VISIBLE else View.GONE
    }

    override fun enableStatusbar(enable: Boolean) {
        // GONE hides the whole bar so that it takes up no space in the parent.
        setVisibility(if (enable) View.VISIBLE else View.GONE)
    }

    private fun setTimestampStyle() {
        findViewById<AppCompatTextView>(R.id.statusbar_timestamp)!!.setStyleConfig(timestampStyle, defaultTimestampStyle)
    }

    private fun updateStatusAlignment() {

        val paramsStatus = findViewById<StatusView>(R.id.statusbar_status)!!.layoutParams as LayoutParams
        val paramsBubbleTime = findViewById<AppCompatTextView>(R.id.statusbar_timestamp)!!.layoutParams as LayoutParams

        // The opposite RIGHT_OF rule is removed before the new one is added, so the two siblings
        // never point at each other, which RelativeLayout cannot resolve.
        if (alignment == null || alignment != Gravity.END) {
            paramsStatus.removeRule(RelativeLayout.RIGHT_OF)
            paramsBubbleTime.addRule(RelativeLayout.RIGHT_OF, findViewById<StatusView>(R.id.statusbar_status)!!.id)
        } else {
            paramsBubbleTime.removeRule(RelativeLayout.RIGHT_OF)
            paramsStatus.addRule(RelativeLayout.RIGHT_OF, findViewById<AppCompatTextView>(R.id.statusbar_timestamp)!!.id)
        }

        // Requests a new layout so that the changed rules take effect.
        findViewById<StatusView>(R.id.statusbar_status)!!.requestLayout()
    }
}
