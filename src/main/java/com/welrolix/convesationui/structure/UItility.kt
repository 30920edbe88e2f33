package com.welrolix.convesationui.structure

import android.graphics.PorterDuff
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welrolix.convesationui.structure.elements.ChatElement
import com.welrolix.convesationui.structure.elements.ContentChatElement
import com.welrolix.convesationui.structure.elements.StorableChatElement
import com.welrolix.nanoengine.model.configuration.StyleConfig

// Constraint anchor side ids used for the end and start sides
val ConstraintEndCompat = 7
val ConstraintStartCompat = 6

/**
 * Each field falls back to defaultStyle when null, and a value equal to its unset marker leaves
 * the current TextView value untouched.
 */
fun TextView.setStyleConfig(styleConfig: StyleConfig, defaultStyle: StyleConfig = StyleConfig()) {

    // -1 marks an unset text size
    (styleConfig.fontSize ?: defaultStyle.fontSize)?.toInt()?.takeIf { it != -1 }?.let {
        // Sizes are applied in scaled pixels, so they follow the user's font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat())
    }

    // -666 marks an unset color
    (styleConfig.foregroundColor ?: defaultStyle.foregroundColor)?.toInt()?.takeIf { it != -666 }?.let {
        setTextColor(it)
    }

    (styleConfig.typeface ?: defaultStyle.typeface)?.let {
        typeface = it
    }
}

/**
 * Drawables other than AnimationDrawable are ignored.
 */
fun Drawable.animate(running: Boolean) {
    if (this is AnimationDrawable){
        if (running) start() else stop()
    }
}

/**
 * Sets the drawable to be placed relative to the text.
 *
 * @param index The index of the position to set the drawable: 0 left, 1 top, 2 right, 3 bottom.
 * @param drawable The drawable to place.
 */
fun TextView.placeDrawable(drawable: Drawable?, index: Int){
    // Only the slot at index leaves non-null; the other three sides are cleared, and an index
    // outside 0..3 throws.
    val drawables = arrayOfNulls<Drawable>(4)
    drawables[index] = drawable
    // setCompoundDrawables keeps the drawables' own bounds, so a drawable with no bounds set shows
    // nothing.
    setCompoundDrawables(
        drawables[0], // LEFT
        drawables[1], // TOP
        drawables[2], // RIGHT
        drawables[3], // BOTTOM
    )
}

fun View.removeViewFromParent(){
    (parent as? ViewGroup)?.removeView(this)
}

fun TextView.setCompoundDrawableColor(index: Int, color: Int) {
    // Only a drawable already placed at index is tinted; an empty slot is a no-op, and an index
    // outside 0..3 throws.
    compoundDrawables[index]?.let {
        // -666 marks an unset color
        if (color == -666){
            it.clearColorFilter()
        } else {
            it.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }
}

/**
 * Storable elements that are not already ChatElements get wrapped, so the result is never the same
 * object in that case.
 */
fun StorableChatElement.toChatElement(): ChatElement = this as? ChatElement ?: ContentChatElement(this)
