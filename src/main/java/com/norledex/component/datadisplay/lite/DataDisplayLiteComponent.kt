/*
 * Reads a lite data-display row from XML into a DataDisplayBindingModel and shows it through a
 * data-bound layout. initModel reads four text slots, each with a text style and a content
 * description, plus a row-level read flag, from the DataDisplayLiteComponent styleable and copies
 * them into model. attachInnerLayout hands that same model to the generated binding.
 * setTertiaryDataText then changes the model after setup.
 */
package com.norledex.component.datadisplay.lite

import com.norledex.component.getStringAttr
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import com.norledex.component.BaseComponent
import com.norledex.component.datadisplay.DataDisplayBindingModel
import com.norledex.framework.ui.R
import com.norledex.framework.ui.databinding.ComponentDataDisplayLiteBinding

/**
 * This Component is essentially a variation of DataDisplayRowComponent. Main difference here being that this component lacks details like
 * row icon, action icon and converted data, in exchange of slightly more control over data details with some additional fields
 * which allows to add additional data display fields to this component.
 */

internal class DataDisplayLiteComponent : BaseComponent<DataDisplayBindingModel> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    )

    override fun attachInnerLayout(inflater: LayoutInflater) {
        // Passing this with attachToRoot true adds the inflated layout as a child right away; the
        // binding is kept only in a local, so later changes go through model rather than through
        // the views.
        val componentBinding = ComponentDataDisplayLiteBinding.inflate(inflater, this, true)
        componentBinding.model = model
        // Marking the inflated root important for accessibility lets accessibility services treat
        // it as its own node.
        ViewCompat.setImportantForAccessibility(
            componentBinding.root,
            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
        )
    }

    override fun initModel(attributeSet: AttributeSet?, defStyleAttr: Int) {
        super.initModel(attributeSet, defStyleAttr)
        // Passing 0 as defStyleRes means values come from the XML attributes, then from the theme
        // style named by defStyleAttr, with no fallback style resource.
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.DataDisplayLiteComponent,
            defStyleAttr,
            0
        )

        val primaryDataText =
            typedArray.getStringAttr(R.styleable.DataDisplayLiteComponent_primaryDataText)
        // Without the attribute, primary and secondary text use TextComponent_H3, and tertiary and
        // quaternary use TextComponent_Notation.
        val primaryDataStyle = typedArray.getResourceId(
            R.styleable.DataDisplayLiteComponent_primaryDataStyle,
            R.style.TextComponent_H3
        )
        val primaryDataTextContentDescription =
            typedArray.getStringAttr(R.styleable.DataDisplayLiteComponent_primaryDataTextContentDescription)

        // The secondary text and its description are read from the rightSecondary attributes and
        // stored in the model's right-hand secondary slot; the row component fills the left-hand
        // slot instead.
        val secondaryDataText =
            typedArray.getStringAttr(R.styleable.DataDisplayLiteComponent_rightSecondaryDataText)
        val secondaryDataStyle = typedArray.getResourceId(
            R.styleable.DataDisplayLiteComponent_secondaryDataStyle,
            R.style.TextComponent_H3
        )
        val secondaryDataTextContentDescription =
            typedArray.getStringAttr(R.styleable.DataDisplayLiteComponent_rightSecondaryDataTextContentDescription)

        val tertiaryDataText =
            typedArray.getStringAttr(R.styleable.DataDisplayLiteComponent_tertiaryDataText)
        val tertiaryDataStyle = typedArray.getResourceId(
            R.styleable.DataDisplayLiteComponent_tertiaryDataStyle,
            R.style.TextComponent_Notation
        )
        val tertiaryDataTextContentDescription =
            typedArray.getStringAttr(R.styleable.DataDisplayLiteComponent_tertiaryDataTextContentDescription)

        val quaternaryDataText =
            typedArray.getStringAttr(R.styleable.DataDisplayLiteComponent_quaternaryDataText)
        val quaternaryDataStyle = typedArray.getResourceId(
            R.styleable.DataDisplayLiteComponent_quaternaryDataStyle,
            R.style.TextComponent_Notation
        )
        val quaternaryDataTextContentDescription =
            typedArray.getStringAttr(R.styleable.DataDisplayLiteComponent_quaternaryDataTextContentDescription)

        // Defaults to true when the attribute is absent.
        val shouldReadRowContentDescription =
            typedArray.getBoolean(R.styleable.DataDisplayLiteComponent_shouldReadRowContentDescription, true)

        // Each text goes through orEmpty, so a missing attribute gives an empty string instead of
        // null; the content descriptions stay nullable.
        model.apply {
            this.primaryDataText = primaryDataText.orEmpty()
            this.primaryDataStyle = primaryDataStyle
            this.primaryDataTextContentDescription = primaryDataTextContentDescription
            this.rightSecondaryDataText = secondaryDataText.orEmpty()
            this.secondaryDataStyle = secondaryDataStyle
            this.rightSecondaryDataTextContentDescription = secondaryDataTextContentDescription
            this.tertiaryDataText = tertiaryDataText.orEmpty()
            this.tertiaryDataStyle = tertiaryDataStyle
            this.tertiaryDataTextContentDescription = tertiaryDataTextContentDescription
            this.quaternaryDataText = quaternaryDataText.orEmpty()
            this.quaternaryDataStyle = quaternaryDataStyle
            this.quaternaryDataTextContentDescription = quaternaryDataTextContentDescription
            this.shouldReadRowContentDescription = shouldReadRowContentDescription
            this.primaryDataStyle = primaryDataStyle
            this.secondaryDataStyle = secondaryDataStyle
            this.tertiaryDataStyle = tertiaryDataStyle
            this.quaternaryDataStyle = quaternaryDataStyle
        }

        // Recycle only after every read, because a TypedArray must not be read once recycled.
        typedArray.recycle()
    }

    /**
     * Unlike initModel, this stores null as given and does not replace it with empty text.
     */
    public fun setTertiaryDataText(tertiaryDataText: CharSequence?){
        model.tertiaryDataText = tertiaryDataText
    }

}
