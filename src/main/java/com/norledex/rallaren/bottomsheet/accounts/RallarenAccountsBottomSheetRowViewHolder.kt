/*
 * Binds one account row of the accounts bottom sheet. setupView caches the container, the
 * DataDisplayComponent and the info TextView once. onBind copies a TitleSubtitleValueData into the
 * component's model and the info view. setClickListener sends taps on the row container to the
 * holder's onClick. Each text slot uses a string resource when its textRes is non-zero and the
 * literal text otherwise, and the container's selected state follows the data's isSelected flag.
 */
package com.norledex.rallaren.bottomsheet.accounts

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.norledex.component.datadisplay.DataDisplayComponent
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl
import com.norledex.framework.viewholders.model.TitleSubtitleValueData
import com.norledex.tools.system.AccessibilityUtils

/**
 * The view holder for [TitleSubtitleValueData] in the accounts bottom sheet.
 * A [DataDisplayComponent] is being used to display account balances.
 *
 * @param parent a view group
 * @param layoutId the layout of a row
 */
class RallarenAccountsBottomSheetRowViewHolder(parent: ViewGroup, layoutId: Int) :
    SimpleViewHolderImpl<TitleSubtitleValueData?>(parent, layoutId) {
    /**
     * Cached by setupView. They stay null when setupView gets a null view or the layout lacks the
     * id, and every use in onBind goes through a safe call, so that part of the binding is then
     * skipped.
     */
    private var rowContainerLayout: LinearLayout? = null
    private var dataDisplayComponent: DataDisplayComponent? = null
    private var infoTextView: TextView? = null
    override fun setupView(view: View?) {
        view?.let { v ->
            rowContainerLayout = v.findViewById(R.id.row_container_layout)
            dataDisplayComponent = v.findViewById(R.id.accounts_bottom_sheet_row_component)
            infoTextView = v.findViewById(R.id.accounts_bottom_sheet_info)
        }
    }

    override fun onBind(titleSubtitleValueData: TitleSubtitleValueData?) {
        // A null item returns early, so a recycled row keeps whatever the previous bind left on
        // its views.
        if (titleSubtitleValueData == null) {
            return
        }

        rowContainerLayout?.isSelected = titleSubtitleValueData.isSelected
        dataDisplayComponent?.let { displayComponent ->
            displayComponent.model.descriptionIconVisibility = View.GONE
            displayComponent.model.actionIconVisibility = View.GONE
            // Only an exact VISIBLE shows the bottom bar; INVISIBLE and GONE both hide it.
            displayComponent.model.bottomBarVisible =
                titleSubtitleValueData.dividerVisibility == View.VISIBLE
            // A textRes of 0 means there is no resource, so the literal text is used; any other
            // value is resolved with getString.
            if (titleSubtitleValueData.title.textInfo.textRes == 0) {
                displayComponent.model.primaryDataText =
                    titleSubtitleValueData.title.textInfo.text
            } else {
                displayComponent.model.primaryDataText =
                    getString(titleSubtitleValueData.title.textInfo.textRes)
            }
            if (titleSubtitleValueData.subtitle.textInfo.textRes == 0) {
                val subtitleText = titleSubtitleValueData.subtitle.textInfo.text
                displayComponent.model.tertiaryDataText = subtitleText
                // The spoken description comes from the same subtitle passed through
                // toNumbersReadIndividually, so it matches the shown text in both branches.
                displayComponent.model.tertiaryDataTextContentDescription =
                    AccessibilityUtils.toNumbersReadIndividually(
                        subtitleText.toString()
                    )
            } else {
                val subtitleText = getString(
                    titleSubtitleValueData.subtitle.textInfo.textRes
                )
                displayComponent.model.tertiaryDataText = subtitleText
                displayComponent.model.tertiaryDataTextContentDescription =
                    AccessibilityUtils.toNumbersReadIndividually(
                        subtitleText
                    )
            }
            if (titleSubtitleValueData.value.textInfo.textRes == 0) {
                displayComponent.model.rightSecondaryDataText =
                    titleSubtitleValueData.value.textInfo.text
            } else {
                displayComponent.model.rightSecondaryDataText =
                    getString(titleSubtitleValueData.value.textInfo.textRes)
            }
            // Unlike the subtitle, the value slot's description is not derived from the shown
            // text; it is taken as given from accountBalanceContentDescription.
            displayComponent.model.rightSecondaryDataTextContentDescription =
                titleSubtitleValueData.accountBalanceContentDescription
            displayComponent.model.defaultBalanceContentDescription =
                titleSubtitleValueData.defaultBalanceContentDescription
            displayComponent.model.accountMessage = titleSubtitleValueData.accountMessage
        }
        infoTextView?.let { infoTextView ->
            titleSubtitleValueData.infoText?.let { infoText ->
                valueSetter.setText(
                    infoText.textInfo,
                    infoTextView
                )
            }
            // Visibility is applied even when infoText is null, and the text view then keeps its
            // earlier text.
            infoTextView.visibility = titleSubtitleValueData.infoTextVisibility
        }
    }

    override fun setClickListener(clickListener: OnViewHolderItemClickListener?) {
        super.setClickListener(clickListener)
        // Register the click listener on the root view's container.
        val rootContainerView: View = itemView.findViewById(R.id.row_container_layout)
        // Replaces any listener already on the container. Each tap passes through
        // DebouncedOnClickListener before onClick is called with the container as the source view.
        rootContainerView.setOnClickListener(
            DebouncedOnClickListener {
                onClick(rootContainerView)
            }
        )
    }
}
