/*
 * Shows a bottom sheet for picking an account and writes the picked account into whichever view
 * model the host activity supplies. After attach, the host is taken as a Listener. In
 * onViewCreated, the type of the host's view model chooses which of five view-model fields is set
 * and which RallarenMoveMoneyType filters the list from RallarenAccountsViewModel. A
 * RallarenAccountsPresenter then fills the recycler view in the binding. When a row is tapped, its
 * index is looked up again in an account list for that flow and stored on the view model, and the
 * sheet hides the keyboard and dismisses itself.
 */
package com.norledex.rallaren.bottomsheet.accounts

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModel

import com.norledex.ebanking.models.Account
import com.norledex.rallaren.R
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsInteractionListener
import com.norledex.rallaren.databinding.FragmentRallarenBottomSheetBinding
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestViewModel
import com.norledex.rallaren.models.RallarenMoveMoneyType
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyViewModel
import com.norledex.rallaren.transactionhistory.RallarenStatusFlowType
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.framework.viewholders.factories.BaseBottomSheetDialogBuilder
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.norledex.tools.basic.Utils

class RallarenAccountsBottomSheetFragment : BaseBottomSheetDialogFragment(), BottomSheetOptionsInteractionListener {

    /**
     * onViewCreated sets at most one of these five fields. onSlideUpRowPressed checks them in this
     * order to decide where to store the picked account.
     */
    private var moveMoneyViewModel: RallarenMoveMoneyViewModel? = null
    private var transactionHistoryViewModel: RallarenTransactionHistoryViewModel? = null
    private var receiveMoneyViewModel: RallarenReceiveMoneyViewModel? = null
    private var fulfillMoneyRequestViewModel: RallarenFulfillMoneyRequestViewModel? = null
    private var autodepositSettingsViewModel: RallarenAutodepositSettingsViewModel? = null
    /**
     * Null when the host context does not implement Listener; in that case onViewCreated sets up
     * no list.
     */
    private var accountsListener: Listener? = null

    private var accounts: List<Account> = ArrayList()
    /**
     * Assigned only inside onViewCreated's listener block, so it stays uninitialized when the host
     * has no Listener.
     */
    private lateinit var contentPresenter: RallarenAccountsPresenter
    /**
     * Null until onViewCreated reads it from the view model. It is passed to getRallarenAccounts
     * both when the list is built and when a tapped row is resolved.
     */
    private var moveMoneyType: RallarenMoveMoneyType? = null
    private var binding: FragmentRallarenBottomSheetBinding? = null

    /**
     * Created with the fragment and not obtained from the host; both list building and tap
     * handling read account lists from it.
     */
    private val accountsViewModel = RallarenAccountsViewModel()

    override fun getActiveSlideUpFragmentName(): String {
        return "RallarenAccountsBottomSheetFragment"
    }

    override fun shouldShowFullWidth(): Boolean {
        return false
    }

    /**
     * The header and sub-header each get visible text and a separate content description for
     * accessibility.
     */
    override fun getFrameBindingDataModel(): BaseBottomSheetDialogDataModel {
        return BaseBottomSheetDialogBuilder()
            .setHeaderDescription(
                getString(R.string.rallaren_accounts_bottom_sheet_title),
                getString(R.string.rallaren_accounts_bottom_sheet_title_description))
            .setSubHeaderDescription(
                getString(R.string.rallaren_accounts_bottom_sheet_subtitle),
                getString(R.string.rallaren_accounts_bottom_sheet_subtitle_description))
            .setDragBarDescription(getString(R.string.rallaren_bottom_sheet_drag_bar_description))
            .setDragBarVisibility(View.VISIBLE)
            .setDividerVisibility(View.VISIBLE)
            .create()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        accountsListener = context as? Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Inflated into the base class's view and attached to it, so bottomSheetRecyclerView
        // exists by the time onViewCreated hands it to the presenter.
        binding = FragmentRallarenBottomSheetBinding.inflate(inflater, view as ViewGroup, true)
        return view.rootView
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference so the fragment keeps no link to the activity after detach.
        accountsListener = null
    }

    /**
     * index is used as a position in the list that getRallarenAccounts returns for each branch's
     * move-money type.
     */
    override fun onSlideUpRowPressed(view: View, index: Int) {
        when {
            moveMoneyViewModel != null -> moveMoneyViewModel?.run {
                account.value = accountsViewModel.getRallarenAccounts(moveMoneyType)[index]
                // Runs after account is set, so the fee state is recomputed for the newly picked
                // account.
                updateAccountFeeState()
            }
            transactionHistoryViewModel != null -> transactionHistoryViewModel?.run {
                // The row is looked up in the list shown, which onViewCreated built with
                // RECEIVE_MONEY or RECLAIM_MONEY.
                updateAccount((accountsViewModel.getRallarenAccounts(moveMoneyType) as List<Account>)[index])
            }
            receiveMoneyViewModel != null -> receiveMoneyViewModel?.run {
                updateAccount((accountsViewModel.getRallarenAccounts(RallarenMoveMoneyType.REQUEST_MONEY) as List<Account>)[index])
            }
            fulfillMoneyRequestViewModel != null -> fulfillMoneyRequestViewModel?.run {
                updateAccount((accountsViewModel.getRallarenAccounts(RallarenMoveMoneyType.SEND_MONEY) as List<Account>)[index])
            }
            autodepositSettingsViewModel != null -> autodepositSettingsViewModel?.run {
                activeAccount?.postValue(accountsViewModel.getRallarenAccounts(RallarenMoveMoneyType.RECEIVE_MONEY)[index])
            }
        }
        // The keyboard is hidden before dismissing so it does not stay open over the screen
        // underneath.
        Utils.hideKeyboard(view)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        accountsListener?.run {
            // Only the first matching type applies. getViewModel() is called again inside each
            // branch for the cast.
            when (getViewModel()) {
                is RallarenMoveMoneyViewModel -> (getViewModel() as RallarenMoveMoneyViewModel).run {
                    moveMoneyViewModel = this
                    moveMoneyType = this.rallarenMoveMoneyType
                }
                is RallarenReceiveMoneyViewModel -> (getViewModel() as RallarenReceiveMoneyViewModel).run {
                    receiveMoneyViewModel = this
                    moveMoneyType = RallarenMoveMoneyType.RECEIVE_MONEY
                }
                is RallarenTransactionHistoryViewModel -> (getViewModel() as RallarenTransactionHistoryViewModel).run {
                    transactionHistoryViewModel = this
                    // A RECLAIM_RALLAREN history flow lists accounts for RECLAIM_MONEY; every
                    // other history flow lists RECEIVE_MONEY accounts.
                    moveMoneyType = if (selectedFlowType == RallarenStatusFlowType.RECLAIM_RALLAREN)
                        RallarenMoveMoneyType.RECLAIM_MONEY else RallarenMoveMoneyType.RECEIVE_MONEY
                }
                is RallarenFulfillMoneyRequestViewModel -> (getViewModel() as RallarenFulfillMoneyRequestViewModel).run {
                    fulfillMoneyRequestViewModel = this
                    moveMoneyType = RallarenMoveMoneyType.SEND_MONEY
                }
                is RallarenAutodepositSettingsViewModel -> (getViewModel() as RallarenAutodepositSettingsViewModel).run {
                    autodepositSettingsViewModel = this
                    moveMoneyType = RallarenMoveMoneyType.RECEIVE_MONEY
                }
            }
            accounts = accountsViewModel.getRallarenAccounts(moveMoneyType)
            // The move-money type passed here is null unless the host supplied a
            // RallarenMoveMoneyViewModel, whatever moveMoneyType was chosen above.
            contentPresenter = RallarenAccountsPresenter(requireContext(), this@RallarenAccountsBottomSheetFragment, accounts, moveMoneyViewModel?.rallarenMoveMoneyType)
            contentPresenter.setRecyclerView(binding?.bottomSheetRecyclerView)
            contentPresenter.initialize()
            // Pre-marks the account the move-money view model already holds; in every other flow
            // this passes null.
            contentPresenter.setSelected(moveMoneyViewModel?.account?.value)
        }
    }

    interface Listener {
        fun getViewModel(): ViewModel
    }
}
