/*
 * Account variant of the data display view: it inflates its own layout, hands the shared binding
 * model and a presenter to that binding, and implements the base class's abstract view operations
 * against the inflated views. The binding field is only assigned in attachInnerLayout, so every
 * override that touches a view depends on that call having run first. initModel lets the base
 * class read all attributes, then replaces the secondary text style default. The description icon
 * has no state here: setting its checked state does nothing and the query always reports false.
 */
package com.norledex.component.datadisplay

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.norledex.component.Visibility
import com.norledex.framework.ui.R
import com.norledex.framework.ui.databinding.ComponentAccountDataDisplayBinding

class AccountDataDisplayComponent : BaseDataDisplayComponent {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    private lateinit var componentAccountDataDisplayBinding: ComponentAccountDataDisplayBinding

    override fun attachInnerLayout(inflater: LayoutInflater) {
        componentAccountDataDisplayBinding = ComponentAccountDataDisplayBinding.inflate(inflater, this, true)
        componentAccountDataDisplayBinding.model = model
        // The presenter is built over the same model the binding observes and is stored in the
        // base class field that hasConvertedDataText and hasLeftSecondaryDataText read.
        dataDisplayComponentPresenter = DataDisplayComponentPresenter(model)
        componentAccountDataDisplayBinding.presenter = dataDisplayComponentPresenter
    }

    override fun initModel(attributeSet: AttributeSet?, defStyleAttr: Int) {
        super.initModel(attributeSet, defStyleAttr)
        val array: TypedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.BaseDataDisplayComponent, defStyleAttr, 0
        )

        // Reads secondaryDataStyle again with H2 as the default instead of the base class's H3,
        // overwriting the value super.initModel stored; an explicit attribute in the layout still
        // wins.
        val secondaryDataStyle = array.getResourceId(
            R.styleable.BaseDataDisplayComponent_secondaryDataStyle, R.style.TextComponent_H2
        )

        model.secondaryDataStyle = secondaryDataStyle

        array.recycle()
    }

    override fun isDescriptionIconChecked(): Boolean {
        return false
    }

    override fun setActionIconTint(@ColorRes notificationIndicatorTintResource: Int?) {
        // A null resource clears any filter set earlier; otherwise the resolved colour replaces
        // the icon's own colours through SRC_IN.
        notificationIndicatorTintResource?.let {
            componentAccountDataDisplayBinding.dataDisplayActionIcon.setColorFilter(
                ContextCompat.getColor(context, it),
                PorterDuff.Mode.SRC_IN
            )
        } ?: run {
            componentAccountDataDisplayBinding.dataDisplayActionIcon.colorFilter = null
        }
    }

    override fun setActionIconVisibility(@Visibility actionIconVisibility: Int) {
        componentAccountDataDisplayBinding.dataDisplayActionIcon.visibility = actionIconVisibility
    }

    override fun setClickListener(onClickListener: OnClickListener) {
        componentAccountDataDisplayBinding.dataDisplayContainer.setOnClickListener(onClickListener)
    }

    override fun setDescriptionIconChecked(checked: Boolean) {
        // Not used
    }

    fun setLeftSecondaryTextVisibility(visibility: Int) {
        componentAccountDataDisplayBinding.dataDisplayLeftSecondaryContainer?.visibility = visibility
    }
}
