/*
 * Bottom sheet that lists the date-filter rows held in the shared transaction history view model
 * and lets the user pick one. onViewCreated takes the model from the host activity through
 * Listener and hands its non-null rows to a RallarenBottomSheetPresenter, marking the stored
 * selection. A row press stores the new index and row text in the model, asks the host to fetch
 * statuses for that year and month, and then dismisses the sheet. If the host is not a Listener,
 * or its model has another type, no presenter is built and presses only dismiss.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsInteractionListener
import com.norledex.rallaren.bottomsheet.RallarenBottomSheetPresenter
import com.norledex.rallaren.databinding.FragmentRallarenBottomSheetBinding
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.framework.viewholders.factories.BaseBottomSheetDialogBuilder
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.norledex.tools.basic.Utils

class RallarenTransactionHistoryStatusListDateFilterBottomSheetFragment : BaseBottomSheetDialogFragment(),
    BottomSheetOptionsInteractionListener {
    /**
     * Only assigned when the host supplies a RallarenTransactionHistoryViewModel; otherwise it
     * stays uninitialized.
     */
    private lateinit var contentPresenter: RallarenBottomSheetPresenter
    private var bottomSheetBinding2: FragmentRallarenBottomSheetBinding? = null

    /**
     * Null until onViewCreated finds the model; while null, a row press changes nothing but still
     * closes the sheet.
     */
    private var transactionHistoryModel: RallarenTransactionHistoryViewModel? = null

    override fun getActiveSlideUpFragmentName(): String =
        RallarenTransactionHistoryStatusListDateFilterBottomSheetFragment::class.java.simpleName

    override fun getFrameBindingDataModel(): BaseBottomSheetDialogDataModel {
        return BaseBottomSheetDialogBuilder()
            .setHeaderDescription(
                getString(R.string.rallaren_transaction_history_status_list_month_filter_bottom_sheet_title),
                getString(R.string.rallaren_transaction_history_status_list_month_filter_bottom_sheet_title)
            )
            .setDragBarDescription(getString(R.string.rallaren_bottom_sheet_drag_bar_description))
            .setDragBarVisibility(View.VISIBLE)
            .setDividerVisibility(View.VISIBLE)
            .create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        // Inflated with attachToRoot true, so the sheet content goes inside the frame view created
        // by the base class.
        bottomSheetBinding2 = FragmentRallarenBottomSheetBinding.inflate(inflater, view, true)
        return view.rootView
    }

    override fun onSlideUpRowPressed(view: View, index: Int) {
        transactionHistoryModel?.let { yearMonthPairs ->
            if (yearMonthPairs.getSelectedDateFilterRowList().isNotEmpty()) {
                // The same index picks the row text here and the year-month pair below, so both
                // lists are read position by position.
                yearMonthPairs.setSelectedDateFilterRowIndex(index)
                yearMonthPairs.setSelectedDateFilterRow(
                    yearMonthPairs.getSelectedDateFilterRowList()[index].toString())
                // A null year or month in the pair reaches the host as 0.
                val yearMonthPair = yearMonthPairs.getSelectedDateFilterPairList()[index]
                (requireContext() as? RallarenTransactionHistoryStatusListDateFilterBottomSheetFragment.Listener)?.fetchStatusesForTimeFrameChange(
                    index,
                    yearMonthPair.first ?: 0,
                    yearMonthPair.second ?: 0
                    )
            }
        }
        // Runs for every press, whether or not a fetch was requested.
        Utils.hideKeyboard(view)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireContext() as? Listener)?.let { listener ->
            (listener.transactionHistoryViewModel as? RallarenTransactionHistoryViewModel)?.let { model ->
                transactionHistoryModel = model
                contentPresenter = RallarenBottomSheetPresenter(this,
                    model.getSelectedDateFilterRowList().filterNotNull())
                contentPresenter.recyclerView = bottomSheetBinding2?.bottomSheetRecyclerView
                contentPresenter.initialize()
                // Highlights the row whose text matches the one stored in the model.
                contentPresenter.setSelected(model.getSelectedDateFilterRow())
            }
        }
    }

    override fun shouldShowFullWidth(): Boolean {
        return false
    }

    /**
     * Host activity contract: it supplies the view model and performs the fetch for the chosen
     * year and month.
     */
    interface Listener {
        fun fetchStatusesForTimeFrameChange(dateFilterRowIndex: Int, year: Int, month: Int)
        val transactionHistoryViewModel: ViewModel
    }
}
