/*
 * Shows a bottom sheet of decline reasons for either receiving or fulfilling a transfer, and
 * writes the tapped reason into the matching shared view model. The ViewModelType read from the
 * arguments in onCreateView decides three things: the heading strings, the reason string array,
 * and which activity-scoped view model is fetched in onAttachViewModels. onViewCreated then builds
 * the presenter from those reasons and marks the current reason as selected. A row tap copies the
 * row title into the view model and dismisses the sheet.
 */
package com.norledex.rallaren.bottomsheet.declinereasons

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsInteractionListener
import com.norledex.rallaren.bottomsheet.RallarenBottomSheetPresenter
import com.norledex.rallaren.databinding.FragmentRallarenBottomSheetBinding
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestViewModel
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyViewModel
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogListener
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.viewholders.factories.BaseBottomSheetDialogBuilder
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.norledex.framework.viewholders.model.TitleSubtitleValueData
import com.norledex.tools.basic.Utils
import com.norledex.tools.system.ViewModelProviders

/**
 * This class represents the bottom sheet fragment that contains the
 * reasons why the money will be declined/rejected.
 */
class RallarenDeclineReasonsBottomSheetFragment : BaseBottomSheetDialogFragment(),
    BottomSheetOptionsInteractionListener {
    /**
     * Null until onCreateView reads the arguments. While it is null, each branch keyed on it
     * either falls back to the receive-money defaults or is skipped.
     */
    private var viewModelType: ViewModelType? = null
    private var dialogListener: BaseBottomSheetDialogListener? = null

    /**
     * Only the view model matching viewModelType is initialized, so reading the other one throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var receiveMoneyViewModel: RallarenReceiveMoneyViewModel
    private lateinit var fulfillMoneyRequestViewModel: RallarenFulfillMoneyRequestViewModel

    /**
     * Loaded from a string array resource in onAttachViewModels. It stays null if the context is
     * gone or the type is unset.
     */
    private var declineReasons: List<String?>? = null
    private lateinit var contentPresenter: RallarenBottomSheetPresenter
    private lateinit var contentBinding: FragmentRallarenBottomSheetBinding

    override fun shouldShowFullWidth(): Boolean = false
    /**
     * Starts from the receive-money strings and switches only for FULFILL_MONEY. Each resolved
     * string is passed for both arguments of the header and sub-header setters.
     */
    override fun getFrameBindingDataModel(): BaseBottomSheetDialogDataModel {
        var headingResId = R.string.rallaren_receive_money_decline_bottom_sheet_title
        var subHeadingResId = R.string.rallaren_receive_money_decline_bottom_sheet_subtitle

        if (viewModelType != null) {
            when (viewModelType) {
                ViewModelType.FULFILL_MONEY -> {
                    headingResId = R.string.rallaren_fulfill_money_decline_bottom_sheet_title
                    subHeadingResId = R.string.rallaren_fulfill_money_decline_bottom_sheet_subtitle
                }

                else -> {}
            }
        }

        return BaseBottomSheetDialogBuilder().setHeaderDescription(
            getString(headingResId),
            getString(headingResId)
        ).setSubHeaderDescription(
            getString(subHeadingResId),
            getString(subHeadingResId)
        ).setDragBarDescription(getString(R.string.rallaren_bottom_sheet_drag_bar_description))
            .setDragBarVisibility(View.VISIBLE)
            .setDividerVisibility(View.VISIBLE)
            .create()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is kept only when the host context implements
        // BaseBottomSheetDialogListener; otherwise it stays null.
        if (context is BaseBottomSheetDialogListener) {
            dialogListener = context
        }
    }

    override fun onAttachViewModels() {
        super.onAttachViewModels()
        val type = viewModelType
        if (type != null) {
            when (type) {
                ViewModelType.FULFILL_MONEY -> {
                    // Looked up with requireActivity(), which throws if the fragment is not
                    // attached to an activity.
                    fulfillMoneyRequestViewModel = ViewModelProviders.of(requireActivity())[RallarenFulfillMoneyRequestViewModel::class.java]
                    declineReasons =
                        context?.resources?.getStringArray(R.array.rallaren_fulfill_money_decline_reason_list)?.toList()
                }

                ViewModelType.RECEIVE_MONEY -> {
                    receiveMoneyViewModel = ViewModelProviders.of(requireActivity())[RallarenReceiveMoneyViewModel::class.java]
                    declineReasons =
                        context?.resources?.getStringArray(R.array.rallaren_receive_money_decline_reason_list)?.toList()
                }
            }
        }
    }

    override fun getActiveSlideUpFragmentName(): String =
        RallarenDeclineReasonsBottomSheetFragment::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModelType = arguments?.let { it.get("viewModelType") as ViewModelType }
        val contentView = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        // The content layout is inflated into the frame view built by the base class; its recycler
        // view is wired to the presenter later, in onViewCreated.
        contentBinding = FragmentRallarenBottomSheetBinding.inflate(inflater, contentView, true)

        return contentView.rootView
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onSlideUpRowPressed(view: View, index: Int) {
        // The tapped index is used directly on the adapter's cells, so it must be a valid position
        // in that list.
        val viewHolderModel =
            contentPresenter.getAdapter().cells[index] as BaseFactoryRecyclerAdapter.ViewHolderModel
        if (viewHolderModel.data is TitleSubtitleValueData) {
            val data = viewHolderModel.data as TitleSubtitleValueData
            // The stored reason is the title's text field converted to a string.
            val buttonTitleLabel = data.title

            viewModelType?.let {
                when (it) {
                    ViewModelType.FULFILL_MONEY -> {
                        fulfillMoneyRequestViewModel.updateEmtTransferDeclineReason(
                            buttonTitleLabel.textInfo.text.toString()
                        )
                    }

                    ViewModelType.RECEIVE_MONEY -> {
                        // The current transfer object is changed in place, then assigned back to
                        // activeTransfer.value so the change is published there. If the object is
                        // null, no reason is set and null is assigned.
                        val updatedEmtReceiveTransferData =
                            receiveMoneyViewModel.emtReceiveTransferData
                        updatedEmtReceiveTransferData?.reason =
                            buttonTitleLabel.textInfo.text.toString()
                        receiveMoneyViewModel.activeTransfer.value =
                            updatedEmtReceiveTransferData
                    }
                }
            }
        }

        // Runs for every tap, including rows whose data is not TitleSubtitleValueData, so the
        // sheet closes either way.
        Utils.hideKeyboard(view)

        // Dismiss the bottom sheet once a reason is selected
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Depends on onAttachViewModels having already run for the same type, because both
        // declineReasons and the lateinit view model read below are set there.
        contentPresenter = RallarenBottomSheetPresenter(this, declineReasons)
        contentPresenter.setRecyclerView(contentBinding.bottomSheetRecyclerView)
        contentPresenter.initialize()

        val type = viewModelType
        if (type != null) {
            when (type) {
                // Pre-selects the value the view model already holds, so reopening the sheet shows
                // the earlier choice.
                ViewModelType.FULFILL_MONEY -> contentPresenter.setSelected(fulfillMoneyRequestViewModel.fulfillMoneyTransferDetails.value)

                ViewModelType.RECEIVE_MONEY -> contentPresenter.setSelected(
                    receiveMoneyViewModel.activeTransfer.value?.reason
                )
            }
        }
    }

    /**
     * This enum contains:
     * - RECEIVE_MONEY for back end flow to receive emt transfer
     * - FULFILL_MONEY for back end to refuse to fulfill an emt transfer
     */
    enum class ViewModelType {
        RECEIVE_MONEY,
        FULFILL_MONEY,
    }
}
