/*
 * Collects bottom-sheet settings into one BaseBottomSheetDialogDataModel that the builder creates
 * when it is constructed and keeps for its whole life. Each setter overwrites one field of that
 * model and returns the builder, so calls chain in any order and the last write to a field wins.
 * create and getModel return that same instance rather than a copy, so setters called afterwards
 * still change a model already handed out.
 */
package com.norledex.framework.viewholders.factories

import com.norledex.framework.ui.binding.InfoText
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel

class BaseBottomSheetDialogBuilder {

    private val dataModel = BaseBottomSheetDialogDataModel()

    fun setHeader(header: String): BaseBottomSheetDialogBuilder {
        dataModel.header = InfoText(header)
        return this
    }

    fun setHeaderDescription(
        header: String,
        description: String
    ): BaseBottomSheetDialogBuilder {
        dataModel.header = InfoText(header, description)
        return this
    }

    /**
     * Same as the String overload except the header may be a CharSequence, which lets styled text
     * through.
     */
    fun setHeaderDescription(
        header: CharSequence,
        description: String
    ): BaseBottomSheetDialogBuilder {
        dataModel.header = InfoText(header, description)
        return this
    }

    fun setSubHeaderDescription(
        subHeader: String,
        description: String
    ): BaseBottomSheetDialogBuilder {
        dataModel.subHeader = InfoText(subHeader, description)
        return this
    }

    fun setDividerVisibility(dividerVisibility: Int): BaseBottomSheetDialogBuilder {
        dataModel.dividerVisibility = dividerVisibility
        return this
    }

    fun setDragBarDescription(description: String): BaseBottomSheetDialogBuilder {
        // The one description string is passed as both InfoText arguments.
        dataModel.dragBar = InfoText(description, description)
        return this
    }

    fun setCloseButtonDescription(description: String): BaseBottomSheetDialogBuilder {
        dataModel.closeButton = InfoText(description)
        return this
    }

    fun setDragBarVisibility(dragBarVisibility: Int): BaseBottomSheetDialogBuilder {
        dataModel.dragBarVisibility = dragBarVisibility
        return this
    }

    /**
     * Takes a visibility int such as View.GONE, not a Boolean, despite the name.
     */
    fun setCloseButtonVisible(closeButtonVisibility: Int): BaseBottomSheetDialogBuilder {
        dataModel.closeButtonVisibility = closeButtonVisibility
        return this
    }

    /**
     * The value named margin is stored as the header's bottom padding.
     */
    fun setHeaderPaddingBottom(margin: Int): BaseBottomSheetDialogBuilder {
        dataModel.headerPaddingBottom = margin
        return this
    }

    fun setSubHeader(subHeader: String): BaseBottomSheetDialogBuilder {
        dataModel.subHeader = InfoText(subHeader)
        return this
    }

    /**
     * Returns the live model, the same object getModel returns.
     */
    fun create(): BaseBottomSheetDialogDataModel {
        return dataModel
    }

    fun getModel(): BaseBottomSheetDialogDataModel = dataModel

    fun setHeaderGravity(gravity: Int): BaseBottomSheetDialogBuilder {
        dataModel.headerGravity = gravity
        return this
    }

}
