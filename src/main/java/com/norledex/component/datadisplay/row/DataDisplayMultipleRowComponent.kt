/*
 * Shows a data row split into a left and a right column whose weights live on the shared model.
 * initModel reads the weights from XML, with defaults of 0.85 and 0.15. attachInnerLayout inflates
 * the layout, keeps its binding for setClickListener and hands it the model, while the weight and
 * secondary text setters write straight to the model. The base class hooks for the action icon and
 * the description icon are no-ops here.
 */
package com.norledex.component.datadisplay.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import com.norledex.component.datadisplay.BaseDataDisplayComponent
import com.norledex.framework.ui.R
import com.norledex.framework.ui.databinding.ComponentDataDisplayMultipleRowBinding

/**
 * Variation of [DataDisplayRowComponent] with weighted left and right columns.
 */

internal class DataDisplayMultipleRowComponent : BaseDataDisplayComponent {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Assigned in attachInnerLayout. setClickListener throws UninitializedPropertyAccessException
     * if it runs before the layout is inflated.
     */
    private lateinit var componentDataDisplayBinding: ComponentDataDisplayMultipleRowBinding
    /**
     * The two defaults sum to 1.0 and are used only when XML omits a weight.
     */
    private val defaultLeftColumnWeight = 0.85f
    private val defaultRightColumnWeight = 0.15f

    override fun attachInnerLayout(inflater: LayoutInflater) {
        componentDataDisplayBinding = ComponentDataDisplayMultipleRowBinding.inflate(inflater, this, true)
        componentDataDisplayBinding.model = model
        ViewCompat.setImportantForAccessibility(componentDataDisplayBinding.root, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    override fun initModel(attributeSet: AttributeSet?, defStyleAttr: Int) {
        super.initModel(attributeSet, defStyleAttr)
        val styledAttrs =
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.DataDisplayMultipleRowComponent,
                defStyleAttr,
                0
            )
        // Set to 0 when the attribute is absent.
        model.rowIconResource =
            styledAttrs.getResourceId(R.styleable.DataDisplayMultipleRowComponent_rowIconResource, 0)
        val leftColumnWeight =
            styledAttrs.getFloat(R.styleable.DataDisplayMultipleRowComponent_leftColumnWeight, defaultLeftColumnWeight)
        // A zero or negative weight from XML is skipped and leaves the model's existing value. For
        // example, leftColumnWeight=0 keeps whatever the model held, while an absent attribute
        // applies 0.85.
        if (leftColumnWeight > 0f) {
            model.leftColumnWeight = leftColumnWeight
        }

        val rightColumnWeight =
            styledAttrs.getFloat(
                R.styleable.DataDisplayMultipleRowComponent_rightColumnWeight,
                defaultRightColumnWeight
            )
        if (rightColumnWeight > 0f) {
            model.rightColumnWeight = rightColumnWeight
        }

        styledAttrs.recycle()
    }

    /**
     *  Sets the weight of the left column.
     * @param leftColumnWeight
     */
    fun setLeftColumnWeight(leftColumnWeight: Float) {
        // Unlike initModel, there is no positive check here, so any float reaches the model.
        model.leftColumnWeight = leftColumnWeight
    }

    /**
     *  Sets the weight of the right column.
     * @param rightColumnWeight
     */
    fun setRightColumnWeight(rightColumnWeight: Float) {
        model.rightColumnWeight = rightColumnWeight
    }

    /**
     * No-op: this row ignores the action icon tint.
     */
    override fun setActionIconTint(notificationIndicatorTintResource: Int?) {
        // NA
    }

    /**
     * Attaches the listener to the outer container from the binding rather than to this view
     * itself.
     */
    override fun setClickListener(onClickListener: View.OnClickListener) {
        componentDataDisplayBinding.dataDisplayRowOuterContainer.setOnClickListener(onClickListener)
    }

    /**
     * Always false, consistent with setDescriptionIconChecked ignoring its argument.
     */
    override fun isDescriptionIconChecked(): Boolean = false

    override fun setDescriptionIconChecked(checked: Boolean) {
        // do nothing
    }

    override fun setActionIconVisibility(actionIconVisibility: Int) {
        // do nothing
    }

    /**
     * setting [DataDisplayBindingModel.leftSecondaryDataText]
     */
    fun setSecondaryDataText(secondaryDataText: CharSequence) {
        // Writes the left secondary slot of the model.
        model.leftSecondaryDataText = secondaryDataText
    }
}
