package com.norledex.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * This abstract class can be extended to simplify the creation of component ViewGroups by having
 * a layout inflated internally. Views added to this component are placed in [innerViewGroupLayout],
 * and child counting and lookup also include the children of that inner layout.
 */
abstract class BaseViewGroupComponent<T : BaseComponentBindingModel?> : BaseComponent<T> {
    /**
     * The inner layout is attached during construction, so addView and child lookups can reach it
     * before any binding model is set. Edit mode skips inflation.
     */
    constructor(context: Context) : super(context) {
        if (!isInEditMode()) {
            val inflater: LayoutInflater =
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            earlyAttachInnerLayout(inflater)
        }
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        if (!isInEditMode()) {
            val inflater: LayoutInflater =
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            earlyAttachInnerLayout(inflater)
        }
    }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(
        context, attr,
        defStyleAttr
    ) {
        if (!isInEditMode()) {
            val inflater: LayoutInflater =
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            earlyAttachInnerLayout(inflater)
        }
    }

    /**
     * Attach inner layout while the component is being constructed.
     * This is utilized so we can get full use of the View Group methods properly before any
     * binding models are set.
     *
     *
     * @param inflater The Layout Inflater
     */
    abstract fun earlyAttachInnerLayout(inflater: LayoutInflater?)
    abstract val innerViewGroupLayout: ViewGroup
    /**
     * Final and empty because inflation already happened in the constructors; a second attach
     * would inflate the layout again.
     */
    final override fun attachInnerLayout(inflater: LayoutInflater?) {
        // Do nothing now
    }

    override fun addView(
        child: View?,
        index: Int,
        params: ViewGroup.LayoutParams?
    ) {
        // Layout params are passed on to the inner layout; without params the child gets the
        // inner layout's default params for its type.
        if (params == null) {
            innerViewGroupLayout.addView(child, index)
        } else {
            innerViewGroupLayout.addView(child, index, params)
        }
        requestLayout()
    }

    /**
     * Override this method to view some custom simple preview for the component.
     */
    override fun attachInnerLayoutPreview() {
        setBackgroundColor(Color.GRAY)
    }

    /**
     * Alter child counting to also include children internal to the component layout.
     * @return child count including internal layout children.
     */
    override fun getChildCount(): Int {
        // Counts this view's direct children first, then the inner layout's, matching the order
        // used by getChildAt.
        return super.getChildCount() + innerViewGroupLayout.childCount
    }

    /**
     * Returns the direct children of this view first, then the children of the inner layout.
     */
    override fun getChildAt(index: Int): View {
        // With 1 direct child and 3 inner children, index 0 is the direct child and index 2 is
        // inner child 1.
        val parentChildrenTotal = super.getChildCount()
        return if (index < parentChildrenTotal) {
            super.getChildAt(index)!!
        } else {
            innerViewGroupLayout.getChildAt(index - parentChildrenTotal)!!
        }
    }
}
