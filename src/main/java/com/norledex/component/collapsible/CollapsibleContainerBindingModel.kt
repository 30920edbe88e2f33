/*
 * Holds the observable display state of a collapsible container: header and footer labels, icons,
 * content descriptions and View visibility codes. Each setter stores the new value before calling
 * notifyPropertyChanged with its own BR id, so a bound layout that reads the property on that
 * notification sees the new value. The two footer button flags are the only derived properties:
 * setting either one also sets the matching button visibility, which raises a second notification.
 * CollapsibleContainerPresenter reads several of these fields to decide what to show.
 */
package com.norledex.component.collapsible

import android.view.View
import com.norledex.component.BaseComponentBindingModel
import com.norledex.framework.ui.BR

class CollapsibleContainerBindingModel: BaseComponentBindingModel() {
    var headerLabel: CharSequence = ""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.headerLabel)
        }

    /**
     * The presenter shows the left column label only when this is not empty. A non-empty value
     * also switches the header column gravity to END.
     */
    var headerLeftColumnLabel: CharSequence = ""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.headerLeftColumnLabel)
        }

    /**
     * The presenter reports the right column label as shown only when this is not empty.
     */
    var headerRightColumnLabel: CharSequence = ""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.headerRightColumnLabel)
        }

    /**
     * Drawable resource id. The default 0 makes the presenter's shouldShowHeaderDescriptionIcon
     * false.
     */
    var headerDescriptionIcon: Int = 0
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.headerDescriptionIcon)
        }

    var headerDescriptionIconFocusable: Boolean = false
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.headerDescriptionIconFocusable)
        }

    var headerDescriptionIconContentDescription: CharSequence = ""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.headerDescriptionIconContentDescription)
        }

    /**
     * Holds a View visibility code. The default 0 equals View.VISIBLE, so the indicator shows
     * until it is set otherwise.
     */
    var expandCollapseIndicatorVisibility: Int = 0
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.expandCollapseIndicatorVisibility)
        }

    var headerDividerVisibility: Int = 0
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.headerDividerVisibility)
        }

    /**
     * Unlike the header visibilities, the sub-header starts as View.GONE and must be made visible
     * explicitly.
     */
    var subHeaderContainerVisibility: Int = View.GONE
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.subHeaderContainerVisibility)
        }

    var footerContainerVisibility: Int = 0
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.footerContainerVisibility)
        }

    /**
     * Stored and notified independently of footerContainerVisibility, so setting one does not
     * change the other.
     */
    var hasFooterContainer: Boolean = false
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasFooterContainer)
        }

    var headerContainerVisibility: Int = 0
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.headerContainerVisibility)
        }

    /**
     * Starts as View.GONE, while its divider below starts visible.
     */
    var secondaryFooterVisibility: Int = View.GONE
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.secondaryFooterVisibility)
        }

    var footerLeftLabel: CharSequence = ""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.footerLeftLabel)
        }

    var footerLeftLabelContentDescription: CharSequence = ""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.footerLeftLabelContentDescription)
        }

    /**
     * The presenter shows the right footer label only when this is not empty.
     */
    var footerRightLabel: CharSequence = ""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.footerRightLabel)
        }

    /**
     * Also drives the presenter's shouldShowFooterButtonContainer, which is true when either
     * button flag is true.
     */
    var hasFooterLeftButton: Boolean = false
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasFooterLeftButton)
            // Keeps the button's visibility in step with the flag: true gives View.VISIBLE and
            // false gives View.GONE. A later direct write to footerLeftButtonVisibility can still
            // make the two disagree.
            footerLeftButtonVisibility = when (value) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }

    var hasFooterRightButton: Boolean = false
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasFooterRightButton)
            // Mirrors the left-button rule. The flag is notified first, then
            // footerRightButtonVisibility is set and notified in turn.
            footerRightButtonVisibility = when (value) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }

    var footerRightLabelContentDescription: CharSequence = ""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.footerRightLabelContentDescription)
        }

    var footerLeftButtonLabel: CharSequence = ""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.footerLeftButtonLabel)
        }

    /**
     * Starts as GONE to match the default false of hasFooterLeftButton.
     */
    var footerLeftButtonVisibility: Int = View.GONE
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.footerLeftButtonVisibility)
        }

    var footerLeftButtonContentDescription: CharSequence = ""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.footerLeftButtonContentDescription)
        }

    var footerActionIcon: Int = 0
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.footerActionIcon)
        }

    var footerActionIconTint: Int = 0
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.footerActionIconTint)
        }

    var footerActionIconContentDescription: CharSequence = ""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.footerActionIconContentDescription)
        }

    /**
     * Defaults to 0, View.VISIBLE, independently of footerActionIcon, which also starts at 0.
     */
    var footerActionIconVisibility: Int = 0
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.footerActionIconVisibility)
        }

    var footerRightButtonLabel: CharSequence = ""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.footerRightButtonLabel)
        }

    /**
     * Starts as GONE to match the default false of hasFooterRightButton.
     */
    var footerRightButtonVisibility: Int = View.GONE
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.footerRightButtonVisibility)
        }

    var footerRightButtonContentDescription: CharSequence = ""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.footerRightButtonContentDescription)
        }

    var secondaryFooterText: CharSequence = ""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.secondaryFooterText)
        }

    var secondaryFooterLinkText: CharSequence = ""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.secondaryFooterLinkText)
        }

    var secondaryFooterContentDescription: CharSequence = ""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.secondaryFooterContentDescription)
        }

    /**
     * Defaults to 0, View.VISIBLE, even though secondaryFooterVisibility starts as GONE. The
     * divider's visibility must be set on its own.
     */
    var secondaryFooterDividerVisibility: Int = 0
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.secondaryFooterDividerVisibility)
        }
}
