/*
 * Builds a data-bound selection field: the layout from ComponentSelectionBinding is inflated and
 * appended to this view group, and the bound SelectionComponentBindingModel drives its hint, icon,
 * themes and bottom bar color. initModel copies XML attributes into that model and supplies
 * defaults for missing ones. Afterwards, setActionIconVisibility changes the icon at runtime
 * through the same model. Children added through addView get right padding first, while the
 * inflated root bypasses that override.
 */
package com.norledex.component.selection

import com.norledex.component.getStringAttr
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import com.norledex.component.BaseViewGroupComponent
import com.norledex.component.Visibility
import com.norledex.framework.ui.R
import com.norledex.framework.ui.databinding.ComponentSelectionBinding
import com.norledex.framework.ui.views.state.StateComponent
import com.norledex.tools.basic.DrawingUtils

class SelectionComponent : BaseViewGroupComponent<SelectionComponentBindingModel> {

    lateinit var divider: View
    lateinit var stateComponent: StateComponent
    lateinit var componentBinding: ComponentSelectionBinding

    /**
     * Reads componentBinding, so it works only after earlyAttachInnerLayout has assigned it;
     * earlier access throws for the uninitialized lateinit.
     */
    override val innerViewGroupLayout: ViewGroup get() {
        return componentBinding.container
    }

    /**
     * A non-null child gets 42dp of right padding, converted to pixels for the display density,
     * and its left, top and bottom padding become 0; a null child reaches super unchanged.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        child?.run {
            setPadding(0, 0, DrawingUtils.getPxFromDp(this@SelectionComponent.context, 42f), 0)
        }
        super.addView(child, index, params)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun earlyAttachInnerLayout(inflater: LayoutInflater?) {
        // attachToRoot is false, so the root is added once, explicitly, further down; the !!
        // throws if no inflater is passed.
        componentBinding = ComponentSelectionBinding.inflate(inflater!!, this, false)
        componentBinding.model = model
        // LiveData in the binding needs a lifecycle owner to be observed; a context that is not
        // one leaves this null.
        componentBinding.lifecycleOwner = context as? LifecycleOwner

        divider = componentBinding.selectionComponentDivider
        stateComponent = componentBinding.selectionComponentState

        val view = componentBinding.root
        // addViewInLayout appends at index -1 without requesting a layout pass and without going
        // through the addView override, so the root gets no extra padding.
        addViewInLayout(view, -1, componentBinding.root.layoutParams)
        rootView.apply {
            ViewCompat.setImportantForAccessibility(
                this,
                ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
            )
        }
    }

    override fun initModel(attrs: AttributeSet?, defStyleAttr: Int) {
        super.initModel(attrs, defStyleAttr)
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.SelectionComponent,
                defStyleAttr,
                0
            )
        val hintString = typedArray.getStringAttr(
            R.styleable.SelectionComponent_android_hint
        )

        val isHintVisible = typedArray.getBoolean(
            R.styleable.SelectionComponent_hintVisible,
            false
        )

        val actionIconVisibility = typedArray.getInt(
            R.styleable.SelectionComponent_actionIconVisibility,
            View.VISIBLE
        )
        val icon = typedArray.getResourceId(
            R.styleable.SelectionComponent_android_drawable,
            0
        )

        val labelTheme = typedArray.getResourceId(
            R.styleable.SelectionComponent_labelTheme,
            R.style.TextComponent_Body_DarkGrey
        )
        val hintTheme = typedArray.getResourceId(
            R.styleable.SelectionComponent_hintTheme,
            R.style.Text_Hint
        )

        val bottomBarColor = typedArray.getResourceId(
            R.styleable.SelectionComponent_bottomBarColor,
            R.color.text_color_mid_grey
        )
        typedArray.recycle()
        model.drawable = icon
        model.apply {
            // Throws when getStringAttr returned null, so the hint attribute has to resolve to a
            // string.
            hint = hintString!!
            hintVisible = isHintVisible
            this.labelTheme = labelTheme
            this.hintTheme = hintTheme
            this.bottomBarColor = bottomBarColor
            this.actionIconVisibility = actionIconVisibility
        }
    }

    /**
     * The model setter notifies BR.actionIconVisibility, so the bound layout re-reads it.
     */
    fun setActionIconVisibility(@Visibility actionIconVisibility: Int) {
        model.actionIconVisibility = actionIconVisibility
    }
}
