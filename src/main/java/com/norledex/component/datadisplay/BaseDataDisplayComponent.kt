/*
 * Base class for custom Android views that show a block of up to four text tiers, an optional
 * converted value, a description icon, an action icon and a bottom bar. initModel reads the view's
 * XML attributes once into a DataDisplayBindingModel, with a default for each one that is absent.
 * After that, the public setters write straight into the same model. Two queries ask
 * dataDisplayComponentPresenter whether optional texts should show, so that field must be assigned
 * before they are called. Subclasses supply the action icon visibility and tint, the click
 * listener and the description icon's checked state.
 */
package com.norledex.component.datadisplay

import com.norledex.component.getStringAttr
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.norledex.component.BaseComponent
import com.norledex.component.Visibility
import com.norledex.framework.ui.R

/**
 * The view state lives in the DataDisplayBindingModel type argument. Every non-abstract setter
 * here changes only that model and never touches child views directly.
 */
abstract class BaseDataDisplayComponent : BaseComponent<DataDisplayBindingModel> {

    /**
     * Implemented by the host to react to a tap on the description icon; the instance is kept in
     * listener.
     */
    interface Listener {
        fun onDescriptionIconClicked()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Returns a new, empty model. initModel below writes into model, so this instance must exist
     * before initModel runs.
     */
    override fun createModelInstance(): DataDisplayBindingModel? {
        return DataDisplayBindingModel()
    }

    /**
     * The lint suppression is needed because subclasses read a styleable named after this base
     * class rather than after themselves.
     */
    @SuppressLint("CustomViewStyleable")
    override fun initModel(attributeSet: AttributeSet?, defStyleAttr: Int) {
        // Runs first so the base component handles its own attributes before the data-display ones
        // are read.
        super.initModel(attributeSet, defStyleAttr)

        // Values come from the XML attributes, then from the theme style named by defStyleAttr.
        // defStyleRes is 0, so no fallback style resource is used, and any attribute still unset
        // takes the default given in each read below.
        val array: TypedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.BaseDataDisplayComponent, defStyleAttr, 0
        )

        val primaryDataText = array.getStringAttr(
            R.styleable.BaseDataDisplayComponent_primaryDataText
        )
        // Default text styles step down by tier: H2 for primary, H3 for both secondary texts, and
        // Notation for tertiary and quaternary.
        val primaryDataStyle = array.getResourceId(
            R.styleable.BaseDataDisplayComponent_primaryDataStyle,
            R.style.TextComponent_H2
        )
        val primaryDataTextContentDescription = array.getStringAttr(
            R.styleable.BaseDataDisplayComponent_primaryDataTextContentDescription
        )

        val leftSecondaryDataText = array.getStringAttr(
            R.styleable.BaseDataDisplayComponent_leftSecondaryDataText
        )
        val leftSecondaryDataTextContentDescription = array.getStringAttr(
            R.styleable.BaseDataDisplayComponent_leftSecondaryDataTextContentDescription
        )

        val rightSecondaryDataText = array.getStringAttr(
            R.styleable.BaseDataDisplayComponent_rightSecondaryDataText
        )
        val rightSecondaryDataTextContentDescription = array.getStringAttr(
            R.styleable.BaseDataDisplayComponent_rightSecondaryDataTextContentDescription
        )
        val secondaryDataStyle = array.getResourceId(
            R.styleable.BaseDataDisplayComponent_secondaryDataStyle, R.style.TextComponent_H3
        )

        val tertiaryDataText = array.getStringAttr(
            R.styleable.BaseDataDisplayComponent_tertiaryDataText
        )
        val tertiaryDataStyle = array.getResourceId(
            R.styleable.BaseDataDisplayComponent_tertiaryDataStyle,
            R.style.TextComponent_Notation
        )
        val tertiaryDataTextContentDescription = array.getStringAttr(
            R.styleable.BaseDataDisplayComponent_tertiaryDataTextContentDescription
        )

        val quaternaryDataText = array.getStringAttr(
            R.styleable.BaseDataDisplayComponent_quaternaryDataText
        )
        val quaternaryDataStyle = array.getResourceId(
            R.styleable.BaseDataDisplayComponent_quaternaryDataStyle,
            R.style.TextComponent_Notation
        )
        val quaternaryDataTextContentDescription = array.getStringAttr(
            R.styleable.BaseDataDisplayComponent_quaternaryDataTextContentDescription
        )

        // Defaults to INVISIBLE, so the icon is hidden but still takes up layout space. The action
        // icon instead defaults to VISIBLE.
        val descriptionIconVisibility = array.getInt(
            R.styleable.BaseDataDisplayComponent_descriptionIconVisibility, View.INVISIBLE
        )
        val descriptionIconContentDescription = array.getStringAttr(
            R.styleable.BaseDataDisplayComponent_descriptionIconContentDescription
        )

        // Falls back to 0 when the attribute is absent, which is not a valid resource id.
        val actionIconResource = array.getResourceId(
            R.styleable.BaseDataDisplayComponent_actionIconResource, 0
        )
        val actionIconContentDescription = array.getStringAttr(
            R.styleable.BaseDataDisplayComponent_actionIconContentDescription
        )
        val actionIconVisibility = array.getInt(
            R.styleable.BaseDataDisplayComponent_actionIconVisibility, View.VISIBLE
        )
        // Both flags default to true, so the action icon takes taps and focus unless the layout
        // turns this off.
        val actionIconClickable = array.getBoolean(
            R.styleable.BaseDataDisplayComponent_isActionIconClickable, true
        )
        val actionIconFocusable = array.getBoolean(
            R.styleable.BaseDataDisplayComponent_isActionIconFocusable, true
        )

        val isAccountData = array.getBoolean(
            R.styleable.BaseDataDisplayComponent_isAccountData, false
        )

        // The bar uses the divider_accounts colour and is shown unless the layout says otherwise.
        val bottomBarColor = array.getResourceId(
            R.styleable.BaseDataDisplayComponent_bottomBarColor, R.color.divider_accounts
        )
        val showBottomBar = array.getBoolean(
            R.styleable.BaseDataDisplayComponent_showBottomBar, true
        )

        // All attributes are read before any model field is written. This keeps the TypedArray
        // reads in one block, before recycle.
        model.primaryDataText = primaryDataText
        model.primaryDataStyle = primaryDataStyle
        model.primaryDataTextContentDescription = primaryDataTextContentDescription
        model.leftSecondaryDataText = leftSecondaryDataText
        model.leftSecondaryDataTextContentDescription = leftSecondaryDataTextContentDescription
        model.rightSecondaryDataText = rightSecondaryDataText
        model.rightSecondaryDataTextContentDescription = rightSecondaryDataTextContentDescription
        model.secondaryDataStyle = secondaryDataStyle
        model.tertiaryDataText = tertiaryDataText
        model.tertiaryDataTextContentDescription = tertiaryDataTextContentDescription
        model.tertiaryDataStyle = tertiaryDataStyle
        model.quaternaryDataText = quaternaryDataText
        model.quaternaryDataTextContentDescription = quaternaryDataTextContentDescription
        model.quaternaryDataStyle = quaternaryDataStyle
        model.descriptionIconVisibility = descriptionIconVisibility
        model.descriptionIconContentDescription = descriptionIconContentDescription
        model.actionIconResource = actionIconResource
        model.actionIconContentDescription = actionIconContentDescription
        model.actionIconVisibility = actionIconVisibility
        model.isActionIconClickable = actionIconClickable
        model.isActionIconFocusable = actionIconFocusable

        model.isAccountData = isAccountData

        model.bottomBarColor = bottomBarColor
        model.bottomBarVisible = showBottomBar

        // Must come after the last array read, because a recycled TypedArray must not be used
        // again.
        array.recycle()
    }

    /**
     * Never assigned in this class. hasConvertedDataText and hasLeftSecondaryDataText throw
     * UninitializedPropertyAccessException if called before it is set.
     */
    lateinit var dataDisplayComponentPresenter: DataDisplayComponentPresenter

    var listener: Listener? = null

    /**
     * No XML attribute feeds convertedDataText, so this setter is the only way the converted value
     * reaches the model.
     */
    fun setConvertedUSDValue(convertedUSDValue: CharSequence?) {
        model.convertedDataText = convertedUSDValue
    }

    fun setPrimaryDataText(primaryDataText: CharSequence?) {
        model.primaryDataText = primaryDataText
    }

    fun setLeftSecondaryDataText(leftSecondaryDataText: CharSequence?) {
        model.leftSecondaryDataText = leftSecondaryDataText
    }

    fun setLeftSecondaryDataTextContentDescription(leftSecondaryDataTextContentDescription: CharSequence?) {
        model.leftSecondaryDataTextContentDescription = leftSecondaryDataTextContentDescription
    }

    fun setRightSecondaryDataText(rightSecondaryDataText: CharSequence?) {
        model.rightSecondaryDataText = rightSecondaryDataText
    }

    fun setRightSecondaryDataTextContentDescription(rightSecondaryDataTextContentDescription: CharSequence?) {
        model.rightSecondaryDataTextContentDescription = rightSecondaryDataTextContentDescription
    }

    fun setTertiaryDataText(tertiaryDataText: CharSequence?) {
        model.tertiaryDataText = tertiaryDataText
    }

    fun setTertiaryDataTextContentDescription(tertiaryDataTextContentDescription: CharSequence?) {
        model.tertiaryDataTextContentDescription = tertiaryDataTextContentDescription
    }

    fun setQuaternaryDataText(quaternaryDataText: CharSequence?) {
        model.quaternaryDataText = quaternaryDataText
    }

    fun setQuaternaryDataTextContentDescription(quaternaryDataTextContentDescription: CharSequence?) {
        model.quaternaryDataTextContentDescription = quaternaryDataTextContentDescription
    }

    /**
     * The answer comes from the presenter's rule, not from a direct check of the model field. For
     * example, text that has been set may still be reported as not shown.
     */
    fun hasConvertedDataText(): Boolean = dataDisplayComponentPresenter.getShouldShowConvertedDataText()

    fun hasLeftSecondaryDataText(): Boolean =
        dataDisplayComponentPresenter.getShouldShowLeftSecondaryDataText()

    /**
     * Accepts null and passes it to the model unchanged, unlike the abstract
     * setActionIconVisibility, which takes a non-null value.
     */
    fun setDescriptionIconVisibility(descriptionIconVisibility: Int?) {
        model.descriptionIconVisibility = descriptionIconVisibility
    }

    /**
     * A null or 0 value leaves the model with no usable action icon resource.
     */
    fun setActionIconDrawableResource(@DrawableRes actionIconDrawableResource: Int?) {
        model.actionIconResource = actionIconDrawableResource
    }

    /**
     * Subclasses decide how visibility and tint reach their own action icon view.
     */
    abstract fun setActionIconVisibility(@Visibility actionIconVisibility: Int)

    abstract fun setActionIconTint(@ColorRes notificationIndicatorTintResource: Int?)

    abstract fun setClickListener(onClickListener: OnClickListener)

    /**
     * The checked state is kept by each subclass, not in the model shown here.
     */
    abstract fun setDescriptionIconChecked(checked: Boolean)

    abstract fun isDescriptionIconChecked(): Boolean

    /**
     * Overrides the showBottomBar attribute read in initModel at any later time.
     */
    fun showBottomBar(shouldShowBottomBar: Boolean) {
        model.bottomBarVisible = shouldShowBottomBar
    }
}
