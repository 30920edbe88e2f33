/*
 * Holds the display state of one data row as observable fields for Android data binding: every
 * property with a custom setter stores the new value and raises its BR id so bound views refresh.
 * The four row texts (primary, left secondary, tertiary, quaternary) also raise
 * rowContentDescription, because that property has no storage and is rebuilt from those texts and
 * their content descriptions through joinDescriptions on each read.
 * shouldReadRowContentDescription switches both the combined description and the row's
 * accessibility importance. DataDisplayComponent reads isAccountData, the texts and the balance
 * descriptions to build its own announcement for account rows.
 */
package com.norledex.component.datadisplay

import android.graphics.drawable.Drawable
import android.view.View

import com.norledex.component.BaseComponentBindingModel
import com.norledex.framework.ui.BR
import com.norledex.framework.ui.R
import com.norledex.tools.basic.StringUtils

class DataDisplayBindingModel : BaseComponentBindingModel() {

    /**
     * DataDisplayComponent.attachInnerLayout reads this once to decide whether to install the
     * account accessibility delegate; changing it afterwards notifies bindings but does not add or
     * remove that delegate.
     */
    var isAccountData: Boolean = false
        set(accountData) {
            field = accountData
            notifyPropertyChanged(BR.isAccountData)
        }

    var rowIcon: Drawable? = null
        set(rowIcon) {
            field = rowIcon
            notifyPropertyChanged(BR.rowIcon)
        }

    var rowIconMarginStart: Float = 0f
        set(rowIconMarginStart) {
            field = rowIconMarginStart
            notifyPropertyChanged(BR.rowIconMarginStart)
        }

    var primaryDataText: CharSequence? = ""
        set(primaryDataText) {
            field = primaryDataText
            notifyPropertyChanged(BR.primaryDataText)
            // This second event is needed because rowContentDescription has no backing field:
            // without it, bound views would keep the previously joined description after the
            // primary text changes.
            notifyPropertyChanged(BR.rowContentDescription)
        }

    var primaryDataStyle: Int? = 0
        set(primaryDataStyle) {
            field = primaryDataStyle
            notifyPropertyChanged(BR.primaryDataStyle)
        }

    var primaryDataTextContentDescription: CharSequence? = ""
        set(primaryDataTextContentDescription) {
            field = primaryDataTextContentDescription
            notifyPropertyChanged(BR.primaryDataTextContentDescription)
        }

    var leftSecondaryDataText: CharSequence? = ""
        set(leftSecondaryDataText) {
            field = leftSecondaryDataText
            notifyPropertyChanged(BR.leftSecondaryDataText)
            notifyPropertyChanged(BR.rowContentDescription)
        }

    var leftSecondaryDataTextContentDescription: CharSequence? = ""
        set(leftSecondaryDataTextContentDescription) {
            field = leftSecondaryDataTextContentDescription
            notifyPropertyChanged(BR.leftSecondaryDataTextContentDescription)
        }

    var rightSecondaryDataText: CharSequence? = ""
        set(rightSecondaryDataText) {
            field = rightSecondaryDataText
            notifyPropertyChanged(BR.rightSecondaryDataText)
        }

    var rightSecondaryDataTextContentDescription: CharSequence? = ""
        set(rightSecondaryDataTextContentDescription) {
            field = rightSecondaryDataTextContentDescription
            notifyPropertyChanged(BR.rightSecondaryDataTextContentDescription)
        }

    var secondaryDataStyle: Int? = 0
        set(secondaryDataStyle) {
            field = secondaryDataStyle
            notifyPropertyChanged(BR.secondaryDataStyle)
        }

    var tertiaryDataText: CharSequence? = ""
        set(tertiaryDataText) {
            field = tertiaryDataText
            notifyPropertyChanged(BR.tertiaryDataText)
            notifyPropertyChanged(BR.rowContentDescription)
        }

    var tertiaryDataStyle: Int? = 0
        set(tertiaryDataStyle) {
            field = tertiaryDataStyle
            notifyPropertyChanged(BR.tertiaryDataStyle)
        }

    var tertiaryDataTextContentDescription: CharSequence? = ""
        set(tertiaryDataTextContentDescription) {
            field = tertiaryDataTextContentDescription
            notifyPropertyChanged(BR.tertiaryDataTextContentDescription)
        }

    var quaternaryDataText: CharSequence? = ""
        set(quaternaryDataText) {
            field = quaternaryDataText
            notifyPropertyChanged(BR.quaternaryDataText)
            notifyPropertyChanged(BR.rowContentDescription)
        }

    var quaternaryDataStyle: Int? = 0
        set(quaternaryDataStyle) {
            field = quaternaryDataStyle
            notifyPropertyChanged(BR.quaternaryDataStyle)
        }

    var quaternaryDataTextContentDescription: CharSequence? = ""
        set(quaternaryDataTextContentDescription) {
            field = quaternaryDataTextContentDescription
            notifyPropertyChanged(BR.quaternaryDataTextContentDescription)
        }

    var accountMessage: CharSequence? = ""
        set(accountMessage) {
            field = accountMessage
            notifyPropertyChanged(BR.accountMessage)
        }

    /**
     * DataDisplayComponent compares this with rightSecondaryDataTextContentDescription; when they
     * are equal it announces the balance as not available instead of reading it as a balance.
     */
    var defaultBalanceContentDescription: String? = ""
        set(defaultBalanceContentDescription) {
            field = defaultBalanceContentDescription
            notifyPropertyChanged(BR.defaultBalanceContentDescription)
        }

    /**
     * These three are plain properties with no change event, so a bound view sees new values only
     * when its binding is evaluated again for another reason.
     */
    var actionIconContentDescription: CharSequence? = ""
    var isActionIconClickable: Boolean? = false
    var isActionIconFocusable: Boolean? = false

    var actionIconResource: Int? = 0
        set(actionIconResource) {
            field = actionIconResource
            notifyPropertyChanged(BR.actionIconResource)
        }

    var actionIconVisibility: Int? = 0
        set(actionIconVisibility) {
            field = actionIconVisibility
            notifyPropertyChanged(BR.actionIconVisibility)
        }

    /**
     * Holds a color resource id, not a resolved color value.
     */
    var bottomBarColor: Int? = R.color.divider_accounts
        set(bottomBarColor) {
            field = bottomBarColor
            notifyPropertyChanged(BR.bottomBarColor)
        }

    var bottomBarVisible: Boolean? = false
        set(bottomBarVisible) {
            field = bottomBarVisible
            notifyPropertyChanged(BR.bottomBarVisible)
        }

    var convertedDataText: CharSequence? = ""
        set(convertedDataText) {
            field = convertedDataText
            notifyPropertyChanged(BR.convertedDataText)
        }

    var convertedDataTextContentDescription: CharSequence? = ""
        set(convertedDataTextContentDescription) {
            field = convertedDataTextContentDescription
            notifyPropertyChanged(BR.convertedDataTextContentDescription)
        }

    var descriptionIconVisibility: Int? = 0
        set(descriptionIconVisibility) {
            field = descriptionIconVisibility
            notifyPropertyChanged(BR.descriptionIconVisibility)
        }

    var descriptionIconContentDescription: CharSequence? = ""
        set(descriptionIconContentDescription) {
            field = descriptionIconContentDescription
            notifyPropertyChanged(BR.descriptionIconContentDescription)
        }

    var rowIconResource: Int? = 0
        set(rowIconResource) {
            field = rowIconResource
            notifyPropertyChanged(BR.rowIconResource)
        }

    var shouldReadRowContentDescription: Boolean = true
        set(shouldReadRowContentDescription) {
            field = shouldReadRowContentDescription
            notifyPropertyChanged(BR.shouldReadRowContentDescription)
        }

    /**
     * The default column weights 0.85 and 0.15 add up to 1.0.
     */
    var leftColumnWeight: Float = 0.85f
        set(leftColumnWeight) {
            field = leftColumnWeight
            notifyPropertyChanged(BR.leftColumnWeight)
        }

    var rightColumnWeight: Float = 0.15f
        set(rightColumnWeight) {
            field = rightColumnWeight
            notifyPropertyChanged(BR.rightColumnWeight)
        }

    /**
     * Computed on every read and never stored; assignments are ignored. Parts are joined in the
     * order primary, tertiary, quaternary, left secondary, and the right secondary text is not
     * included. Each part uses its content description when that is non-empty and its plain text
     * otherwise; a part whose text is empty is skipped even if it has a content description. With
     * primary "Checking", tertiary "1234" with description "one two three four", quaternary empty
     * and left secondary "EUR", the result is "Checking, one two three four, EUR". When
     * shouldReadRowContentDescription is false the result is "".
     */
    var rowContentDescription: CharSequence?
        get() = if (shouldReadRowContentDescription) {
            var result: String = ""
            result = joinDescriptions(result, primaryDataText, primaryDataTextContentDescription)
            result = joinDescriptions(result, tertiaryDataText, tertiaryDataTextContentDescription)
            result = joinDescriptions(result, quaternaryDataText, quaternaryDataTextContentDescription)
            result = joinDescriptions(result, leftSecondaryDataText, leftSecondaryDataTextContentDescription)
            result
        } else {
            ""
        }
        set(_) {}

    /**
     * Determines a view's importance for accessibility to generate accessibility events.
     */
    fun isRowImportantForAccessibility(): Int {
        // Follows the same flag as rowContentDescription, so a row whose combined description is
        // blanked is also reported as not important for accessibility.
        return if (shouldReadRowContentDescription) {
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    companion object {
        /**
         * Appends one part to an accumulated description. If the current text is empty per
         * StringUtils, the previous value comes back unchanged, with null turned into "".
         * Otherwise the part is the content description when that is non-empty, else the text. It
         * is added after ", " only when the previous value is non-empty. For example,
         * joinDescriptions("Checking", "1234", null) gives "Checking, 1234", and
         * joinDescriptions(null, "", "x") gives "".
         */
        @JvmStatic
        fun joinDescriptions(
            previousDescription: String?,
            currentDescription: CharSequence?,
            currentContentDescription: CharSequence?
        ): String {
            if (StringUtils.isNotEmpty(currentDescription)) {
                val currentDescriptionContent = if (StringUtils.isEmpty(currentContentDescription)) {
                    currentDescription
                } else {
                    currentContentDescription
                }
                return if (StringUtils.isNotEmpty(previousDescription)) {
                    "$previousDescription, $currentDescriptionContent"
                } else {
                    currentDescriptionContent.toString()
                }
            }
            return previousDescription ?: ""
        }
    }
}
