/*
 * Builds a data-display row from XML attributes: an optional row icon, four styled text slots with
 * content descriptions, a converted-data text, an optional action icon and a bottom divider bar.
 * initModel reads the DataDisplayRowComponent styleable into a DataDisplayBindingModel.
 * attachInnerLayout binds that model to the inflated row layout and keeps the binding in a field.
 * Most public setters then write to model, while setInnerContainerPadding, setOnClickListener and
 * setRowIcon act through the stored binding, so attachInnerLayout must have run before any of
 * those three are called.
 */
package com.norledex.component.datadisplay.row

import com.norledex.component.getStringAttr
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.view.ViewCompat
import com.norledex.component.BaseComponent
import com.norledex.component.datadisplay.DataDisplayBindingModel
import com.norledex.framework.ui.R
import com.norledex.framework.ui.databinding.ComponentDataDisplayRowBinding

/**
 * This Data Display Row shows a row icon at the start of the left container and an action icon at the end of the right container.
 * Both [com.norledex.component.datadisplay.DataDisplayBindingModel.isActionIconFocusable] and
 * [com.norledex.component.datadisplay.DataDisplayBindingModel.isActionIconClickable] are read from the
 * app:isActionIconFocusable attribute.
 *
 * The bottom bar color defaults to `@color/divider_accounts`.
 */
class DataDisplayRowComponent : BaseComponent<DataDisplayBindingModel> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Assigned only in attachInnerLayout; reading it before then throws
     * UninitializedPropertyAccessException, which affects setInnerContainerPadding,
     * setOnClickListener and setRowIcon.
     */
    private lateinit var componentDataDisplayBinding: ComponentDataDisplayRowBinding

    override fun attachInnerLayout(inflater: LayoutInflater) {
        // Passing this with attachToRoot true adds the row layout as a child immediately, and the
        // binding observes the same model instance that initModel fills.
        componentDataDisplayBinding = ComponentDataDisplayRowBinding.inflate(inflater, this, true)
        componentDataDisplayBinding.model = model
        // Makes the inflated root its own accessibility node.
        ViewCompat.setImportantForAccessibility(componentDataDisplayBinding.root, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    override fun initModel(attributeSet: AttributeSet?, defStyleAttr: Int) {
        super.initModel(attributeSet, defStyleAttr)
        // Passing 0 as defStyleRes means values come from XML, then from the theme style named by
        // defStyleAttr, with no fallback style resource.
        val styledAttributes =
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.DataDisplayRowComponent,
                defStyleAttr,
                0
            )
        // 0 is Android's null resource id and is the default when no row icon is given; the action
        // icon uses the same default.
        val rowIconResource = styledAttributes.getResourceId(R.styleable.DataDisplayRowComponent_rowIconResource, 0)
        val primaryDataText = styledAttributes.getStringAttr(R.styleable.DataDisplayRowComponent_primaryDataText)
        // Only primary text defaults to TextComponent_H3; secondary, tertiary and quaternary
        // default to TextComponent_Notation, whereas the lite component defaults secondary to H3.
        val primaryDataStyle = styledAttributes.getResourceId(
            R.styleable.DataDisplayRowComponent_primaryDataStyle,
            R.style.TextComponent_H3
        )
        val primaryDataTextContentDescription =
            styledAttributes.getStringAttr(R.styleable.DataDisplayRowComponent_primaryDataTextContentDescription)
        val secondaryDataText =
            styledAttributes.getStringAttr(R.styleable.DataDisplayRowComponent_secondaryDataText)
        val secondaryDataStyle = styledAttributes.getResourceId(
            R.styleable.DataDisplayRowComponent_secondaryDataStyle,
            R.style.TextComponent_Notation
        )
        val secondaryDataTextContentDescription =
            styledAttributes.getStringAttr(R.styleable.DataDisplayRowComponent_secondaryDataTextContentDescription)
        val tertiaryDataText = styledAttributes.getStringAttr(R.styleable.DataDisplayRowComponent_tertiaryDataText)
        val tertiaryDataStyle = styledAttributes.getResourceId(
            R.styleable.DataDisplayRowComponent_tertiaryDataStyle,
            R.style.TextComponent_Notation
        )
        val tertiaryDataTextContentDescription =
            styledAttributes.getStringAttr(R.styleable.DataDisplayRowComponent_tertiaryDataTextContentDescription)
        val quaternaryDataText =
            styledAttributes.getStringAttr(R.styleable.DataDisplayRowComponent_quaternaryDataText)
        val convertedDataText =
            styledAttributes.getStringAttr(R.styleable.DataDisplayRowComponent_convertedDataText)
        val quaternaryDataStyle = styledAttributes.getResourceId(
            R.styleable.DataDisplayRowComponent_quaternaryDataStyle,
            R.style.TextComponent_Notation
        )
        val quaternaryDataTextContentDescription =
            styledAttributes.getStringAttr(R.styleable.DataDisplayRowComponent_quaternaryDataTextContentDescription)
        val actionIconResource = styledAttributes.getResourceId(R.styleable.DataDisplayRowComponent_actionIconResource, 0)
        val isActionIconFocusable =
            styledAttributes.getBoolean(R.styleable.DataDisplayRowComponent_isActionIconFocusable, false)
        val isActionIconClickable =
            styledAttributes.getBoolean(R.styleable.DataDisplayRowComponent_isActionIconFocusable, false)
        val actionIconContentDescription =
            styledAttributes.getStringAttr(R.styleable.DataDisplayRowComponent_actionIconContentDescription)

        // Read as a plain int and stored unchanged, so the attribute value is treated as a View
        // visibility constant; View.VISIBLE applies when it is absent.
        val actionIconVisibility =
            styledAttributes.getInt(R.styleable.DataDisplayRowComponent_actionIconVisibility, View.VISIBLE)
        val bottomBarVisible =
            styledAttributes.getBoolean(R.styleable.DataDisplayRowComponent_showBottomBar, true)
        val bottomBarColor =
            styledAttributes.getResourceId(R.styleable.DataDisplayRowComponent_bottomBarColor, R.color.divider_accounts)

        // getDimension returns pixels as a float, already scaled from dp or sp by the framework;
        // 0f applies when the attribute is absent.
        val rowIconMarginStart = styledAttributes.getDimension(R.styleable.DataDisplayRowComponent_rowIconMarginStart, 0f)

        // Only primary and secondary text go through orEmpty; tertiary, quaternary and converted
        // text stay null when their attributes are missing. Secondary text and its description go
        // to the left-hand secondary slot.
        model.apply {
            this.rowIconResource = rowIconResource
            this.primaryDataText = primaryDataText.orEmpty()
            this.primaryDataStyle = primaryDataStyle
            this.primaryDataTextContentDescription = primaryDataTextContentDescription
            this.leftSecondaryDataText = secondaryDataText.orEmpty()
            this.secondaryDataStyle = secondaryDataStyle
            this.leftSecondaryDataTextContentDescription = secondaryDataTextContentDescription
            this.tertiaryDataText = tertiaryDataText
            this.tertiaryDataTextContentDescription = tertiaryDataTextContentDescription
            this.tertiaryDataStyle = tertiaryDataStyle
            this.quaternaryDataText = quaternaryDataText
            this.quaternaryDataTextContentDescription = quaternaryDataTextContentDescription
            this.quaternaryDataStyle = quaternaryDataStyle
            this.convertedDataText = convertedDataText
            this.actionIconResource = actionIconResource
            this.actionIconContentDescription = actionIconContentDescription
            this.isActionIconFocusable = isActionIconFocusable
            this.isActionIconClickable = isActionIconClickable
            this.bottomBarVisible = bottomBarVisible
            this.bottomBarColor = bottomBarColor
            this.rowIconMarginStart = rowIconMarginStart
            this.actionIconVisibility = actionIconVisibility
        }
        // Recycle only after all reads, because a recycled TypedArray must not be read.
        styledAttributes.recycle()
    }

    /**
     * Takes a View visibility constant such as View.GONE and stores it without checking it.
     */
    fun setActionIconVisibility(visibility: Int) {
        model.actionIconVisibility = visibility
    }

    // Alters the bottom bar color dynamically
    fun setBottomBarColor(@ColorRes bottomBarColor: Int) {
        // Takes a color resource id, the same kind of value initModel reads, not a resolved ARGB
        // color.
        model.bottomBarColor = bottomBarColor
    }

    fun setConvertedDataText(convertedDataText: CharSequence?) {
        // Passing null clears the converted text.
        model.convertedDataText = convertedDataText
    }

    /**
     * add padding to the inner container which holds the inner layout and keep the outer container unchanged
     */

    fun setInnerContainerPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // Sets padding directly on the inner container view without going through model, so the
        // outer container's padding and click area stay as they were.
        componentDataDisplayBinding.dataDisplayRowInnerContainer.setPadding(left, top, right, bottom)
    }

    /**
     * The listener goes to the outer container rather than to this view, and super is not called.
     * A null listener is ignored, so any earlier listener stays attached instead of being removed.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        if (onClickListener != null) {
            componentDataDisplayBinding.dataDisplayRowOuterContainer.setOnClickListener(onClickListener)
        }
    }

    fun setPrimaryDataStyle(@StyleRes primaryDataStyle: Int) {
        // Takes a style resource id, as used for the TextComponent defaults in initModel.
        model.primaryDataStyle = primaryDataStyle
    }

    fun setPrimaryDataText(primaryDataText: CharSequence?) {
        // Unlike initModel, null is stored as is rather than turned into empty text.
        model.primaryDataText = primaryDataText
    }

    fun setPrimaryDataTextContentDescription(primaryDataTextContentDescription: CharSequence?) {
        model.primaryDataTextContentDescription = primaryDataTextContentDescription
    }

    fun setQuaternaryDataStyle(@StyleRes quaternaryDataStyle: Int) {
        model.quaternaryDataStyle = quaternaryDataStyle
    }

    fun setQuaternaryDataText(quaternaryDataText: CharSequence?) {
        model.quaternaryDataText = quaternaryDataText
    }

    /**
     * A null drawable is ignored and the current icon stays. A non-null one is written through the
     * binding's model, so this needs attachInnerLayout to have run and does nothing if the binding
     * has no model.
     */
    fun setRowIcon(rowIcon: Drawable?) {
        if (rowIcon != null)
            componentDataDisplayBinding.model?.rowIcon = rowIcon
    }

    fun setRowIconResource(@DrawableRes rowIconResource: Int) {
        // Takes a drawable resource id; 0 is the same value initModel uses when no row icon is
        // given.
        model.rowIconResource = rowIconResource
    }

    fun setSecondaryDataStyle(@StyleRes secondaryDataStyle: Int) {
        model.secondaryDataStyle = secondaryDataStyle
    }

    fun setSecondaryDataText(secondaryDataText: CharSequence?) {
        // Writes the left-hand secondary slot, the same one initModel fills from the
        // secondaryDataText attribute.
        model.leftSecondaryDataText = secondaryDataText
    }

    fun setSecondaryDataTextContentDescription(secondaryDataTextContentDescription: CharSequence?) {
        // Targets the left-hand secondary description, matching setSecondaryDataText.
        model.leftSecondaryDataTextContentDescription = secondaryDataTextContentDescription
    }

    fun setTertiaryDataStyle(@StyleRes tertiaryDataStyle: Int) {
        model.tertiaryDataStyle = tertiaryDataStyle
    }

    fun setTertiaryDataText(tertiaryDataText: CharSequence?) {
        // Stores null as given, the same way initModel leaves a missing tertiary text null.
        model.tertiaryDataText = tertiaryDataText
    }

     fun setTertiaryDataTextContentDescription(tertiaryDataTextContentDescription: CharSequence?) {
        // The description is stored separately from the tertiary text, so changing one does not
        // update the other.
        model.tertiaryDataTextContentDescription = tertiaryDataTextContentDescription
    }
}
