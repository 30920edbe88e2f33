/*
 * Shows a list of State entries as a vertical stack of rows, each a 16dp icon followed by the
 * state's text. The icon image, its content description and the text color all come from the
 * entry's ComponentState. Assigning stateList is the only trigger: the setter discards all current
 * rows and builds new ones. Changes to fields of entries already in the list therefore don't show
 * until the list is assigned again.
 */
package com.norledex.framework.ui.views.state

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.norledex.component.ComponentState
import com.norledex.framework.ui.R
import com.norledex.tools.basic.DrawingUtils

import java.util.LinkedList

class StateComponent : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)
    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr)

    var stateList: List<State> = LinkedList()
        set(value) {
            field = value
            orientation = VERTICAL
            removeAllViews()
            for (state in value) {
                // Rendering stops at the first DEFAULT entry. For a list whose second entry is
                // DEFAULT, only one row is shown, and nothing is shown if the first entry is
                // DEFAULT. An empty list leaves the component empty.
                if (state.componentState == ComponentState.DEFAULT) {
                    break
                }
                val container = LinearLayout(context)
                container.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                container.setPadding(
                    DrawingUtils.getPxFromDp(context, 4f),
                    DrawingUtils.getPxFromDp(context, 3f),
                    0,
                    0)
                container.orientation = HORIZONTAL
                val textView = TextView(context)
                // Width MATCH_PARENT lets the text take whatever space remains after the icon and
                // its 5dp end margin.
                val llayoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                llayoutParams.gravity = Gravity.CENTER_VERTICAL
                textView.layoutParams = llayoutParams
                textView.text = state.stateText
                // The text appearance is applied before the color, so the state's color replaces
                // any color the style sets.
                TextViewCompat.setTextAppearance(textView, R.style.Text_Body2);
                textView.setTextColor(resources.getColor(state.componentState.colorRes))
                val sizePx = DrawingUtils.getPxFromDp(context, 16f)
                val marginBetweenViews = DrawingUtils.getPxFromDp(context, 5f)
                val icon = ImageView(context)
                val layoutParamsIcon = LayoutParams(sizePx, sizePx)
                layoutParamsIcon.setMargins(0, 0, marginBetweenViews, 0)
                layoutParamsIcon.gravity = Gravity.CENTER_VERTICAL
                icon.layoutParams = layoutParamsIcon
                icon.scaleType = ImageView.ScaleType.CENTER_INSIDE
                icon.setImageResource(state.componentState.drawableRes)
                icon.contentDescription = context.getString(state.componentState.drawableContentDescriptionRes)
                container.addView(icon)
                container.addView(textView)
                addView(container)
            }
        }
}
