/*
 * Shows the status details of one selected transfer and lets the user leave them for the
 * transaction history landing screen. When a view is created without saved state, it asks the
 * status details view model for the selected transfer id and tab; with saved state, it restores
 * that view model instead. Transfers from the activity-scoped originalTransfer and from the
 * fragment-scoped rallarenData both flow into bindTransfer, which builds a presenter and a status
 * frame model and binds them into the frame and content bindings. The bindings are inflated in
 * onCreateView and must exist before bindTransfer runs. The flow generator lives between onAttach
 * and onDetach.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.norledex.android.mobi.banking.extensions.navController
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext
import com.norledex.android.mobi.banking.modules.chat.applyChatBotContextPage
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer
import com.norledex.rallaren.R
import com.norledex.rallaren.databinding.FragmentRallarenStatusDetailsBinding
import com.norledex.rallaren.databinding.LayoutBindingRallarenConfirmationFrameBinding
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.models.RallarenRemittanceInfoViewModel
import com.norledex.rallaren.remittancedata.adapters.RallarenRemittanceInfoAdapter
import com.norledex.rallaren.transactionhistory.RallarenMoneyStatusFlowGenerator
import com.norledex.rallaren.transactionhistory.RallarenStatusFrameGenerator
import com.norledex.rallaren.transactionhistory.interfaces.RallarenStatusCallback
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryStatusType
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel
import com.norledex.rallaren.transactionhistory.presenters.RallarenStatusDetailsPresenter
import com.norledex.rallaren.transactionhistory.viewmodels.RallarenTransactionHistoryStatusDetailsViewModel
import com.norledex.framework.controllers.multiuse.RecyclerBaseFragment
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.tools.basic.Utils
import com.norledex.tools.system.AccessibilityUtils

class RallarenStatusDetailsFragment : RecyclerBaseFragment(), ChatBotContext {

    /**
     * The cast relies on createAdapter returning a RallarenRemittanceInfoAdapter; any other
     * adapter type would make this throw ClassCastException.
     */
    override fun getAdapter(): RallarenRemittanceInfoAdapter = super.getAdapter() as RallarenRemittanceInfoAdapter
    override fun createAdapter(): RecyclerView.Adapter<*> = RallarenRemittanceInfoAdapter().apply {
        prepare()
    }

    private val transactionHistoryViewModel: RallarenTransactionHistoryViewModel by activityViewModels()
    private val moveMoneyViewModel: RallarenMoveMoneyViewModel by activityViewModels()
    /**
     * The factory comes from StatusDetailsFactoryProvider and is cast to
     * ViewModelProvider.Factory, so a provider returning another type fails on first access.
     */
    private val statusDetailsViewModel: RallarenTransactionHistoryStatusDetailsViewModel by viewModels {
        StatusDetailsFactoryProvider(this, 0).invoke() as ViewModelProvider.Factory
    }
    internal val remittanceInfoViewModel: RallarenRemittanceInfoViewModel by viewModels()

    /**
     * Both bindings are assigned in onCreateView; touching them earlier, for example from an
     * observer firing before the view exists, throws UninitializedPropertyAccessException.
     */
    internal lateinit var frameBinding: LayoutBindingRallarenConfirmationFrameBinding
    internal lateinit var contentBinding: FragmentRallarenStatusDetailsBinding

    private lateinit var frameModel: BindingDialogHeaderIconModel
    /**
     * Assigned only in bindTransfer from the transfer's raw status, then handed to the frame
     * generator and the content binding.
     */
    private lateinit var statusType: RallarenTransactionHistoryStatusType

    /**
     * Stays null until the first onAttach, and is passed to the frame generator as it is.
     */
    private var moneyStatusFlowGenerator: RallarenMoneyStatusFlowGenerator? = null
    private var isCibcBrand: Boolean = false

    /**
     * The two view models obtained through activityViewModels are shared with other screens in the
     * activity, so the verification flag and account state are cleared here. Otherwise values left
     * from an earlier screen would carry over into this one.
     */
    override fun onAttachViewModels() {
        transactionHistoryViewModel.apply {
            moneyRequestVerification = false
            accountState.value = null
            // Both this observer and the rallarenData observer call bindTransfer, so the frame can
            // be built twice: once from the list's transfer and again when the detailed data
            // arrives.
            originalTransfer.observe(this@RallarenStatusDetailsFragment) { transfer ->
                bindTransfer(transfer)
            }
        }

        statusDetailsViewModel.apply {
            rallarenData.observe(this@RallarenStatusDetailsFragment) { transfer ->
                bindTransfer(transfer)
            }
            // Passes a transfer type only when the current originalTransfer is an
            // EmtBaseMoneyTransfer; otherwise the safe cast yields null and null is sent.
            getSentStatusDetails(
                (transactionHistoryViewModel.originalTransfer.value as? EmtBaseMoneyTransfer)?.transferType
            )

        }

        // A new remittance value and an error both redraw every row, since the adapter is
        // refreshed wholesale rather than per item.
        remittanceInfoViewModel.apply {
            remittanceInfo.observe(this@RallarenStatusDetailsFragment) {
                getAdapter().notifyDataSetChanged()
            }
            remittanceInfoErrorState.observe(this@RallarenStatusDetailsFragment) {
                getAdapter().notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns to the landing screen with the currently selected tab index, so the same tab can be
     * shown again. If navController is null, nothing happens.
     */
    fun navigateBack() {
        val action = RallarenStatusDetailsFragmentDirections.actionRallarenStatusDetailsFragmentToRallarenTransactionHistoryLandingFragment(
            transactionHistoryViewModel.getSelectedTabIndex()
        )
        navController?.navigate(action)
    }

    /**
     * Options menus set up through setHasOptionsMenu and onCreateOptionsMenu are deprecated in the
     * Fragment API, hence the suppression.
     */
    @Suppress("DEPRECATION")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, inflater)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Pairs with restore below: whatever the details view model writes here is read back
        // instead of fetching again after recreation.
        statusDetailsViewModel.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once per view creation. It is shared with the activity view model and decides which
        // fee note bindTransfer shows.
        isCibcBrand = getBoolean(R.bool.build_variant_cibc)
        setHasOptionsMenu(true)

        transactionHistoryViewModel.setBrand(isCibcBrand)

        applyChatBotContextPage(requireActivity(), "etransfers.stop.details")

        requireBankingActivity().setupUpdatedSupportActionBar(
            transactionHistoryViewModel.shouldShowUpdatedNavigation,
            getString(R.string.rallaren_transaction_history_detail_title),
            { navigateBack() },
            MastheadNavigationType.BACK
        )

        // Runs only while the fragment is resumed and pauses otherwise. Each details state is
        // handed to StatusDetailsStateCollector.
        lifecycleScope.launchWhenResumed {
            statusDetailsViewModel.rallarenDetailsState.collect(StatusDetailsStateCollector(this@RallarenStatusDetailsFragment))
        }

        // On a fresh start, details are requested only when a selected transfer id exists. For
        // example, an id with a null selected tab requests getStatusDetails(id, RECEIVED), and a
        // null id requests nothing.
        if (savedInstanceState == null) {
            transactionHistoryViewModel.getSelectedTransferIdValue()?.let { id ->
                transactionHistoryViewModel.selectedTab.value?.also { tab ->
                    statusDetailsViewModel.getStatusDetails(id, tab)
                } ?: run {
                    statusDetailsViewModel.getStatusDetails(
                        id,
                        RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.RECEIVED
                    )
                }
            }
        } else {
            // After recreation, the saved state is reused rather than calling getStatusDetails
            // again.
            statusDetailsViewModel.restore(savedInstanceState)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The flow generator is built per attach from the nearest parent implementing
        // RallarenStatusCallback, and destroyed in onDetach to match.
        moneyStatusFlowGenerator = RallarenMoneyStatusFlowGenerator(
            Utils.findAssignableParentListener(this, RallarenStatusCallback::class.java)
        )
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the generator built in onAttach; the next attach builds a new one.
        moneyStatusFlowGenerator?.destroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The frame is not attached to the container here because the returned root is attached by
        // the fragment machinery. The content is inflated straight into the frame's inner
        // container.
        frameBinding = LayoutBindingRallarenConfirmationFrameBinding.inflate(inflater, container, false)
        contentBinding = FragmentRallarenStatusDetailsBinding.inflate(inflater, frameBinding.container, true)

        return frameBinding.root
    }

    /**
     * A null transfer is ignored. Inside apply, this is the transfer, so fragment members need the
     * qualified this, and the bare statusType on the right is the transfer's own raw status.
     */
    fun bindTransfer(item: EmtBaseMoneyTransfer?) {
        item?.apply {
            this@RallarenStatusDetailsFragment.statusType = RallarenTransactionHistoryStatusType.find(statusType)

            val presenter = RallarenStatusDetailsPresenter(
                context,
                this,
                transactionHistoryViewModel.selectedFlowType,
                transactionHistoryViewModel.getCurrentTab()
            )

            contentBinding.rallarenStatusAdditionalDetails.apply {
                // The content note shows only for the other brand and the frame's fee layout only
                // for the brand set in onViewCreated. Both also need the presenter's flag, so at
                // most one of them is visible.
                isVisible = isCibcBrand.not() && presenter.isAdditionalDetailsNoteVisible()
            }

            frameBinding.rallarenSendMoneyVerificationStopServiceFeeInformationMessageCibc.setSecondaryDataText(moveMoneyViewModel.stopTransferStep1TopNote)

            frameBinding.feeInformationLayout.isVisible =
                isCibcBrand && presenter.isAdditionalDetailsNoteVisible()

            frameBinding.context = context

            // The reference number is formatted twice: as plain text, and with AccessibilityUtils
            // so that it is read digit by digit.
            val transferId = referenceNumber

            // The deep link flag is consumed so it only applies to the first status frame shown
            frameModel = requireActivity().intent.getBooleanExtra("receive_money_deeplink", false).also {
                requireActivity().intent.removeExtra("receive_money_deeplink")
            }.let { isfromDeeplink ->
                if (this is EmtTransfer) {
                    RallarenStatusFrameGenerator().prepareSendStatusFrame(
                        context,
                        this@RallarenStatusDetailsFragment.statusType,
                        moneyStatusFlowGenerator,
                        getString(R.string.rallaren_confirmation_label_reference_number, transferId),
                        getString(
                            R.string.rallaren_confirmation_label_reference_number,
                            AccessibilityUtils.toNumbersReadIndividually(transferId)
                        ),
                        expiryDays,
                        isMoneyRequest,
                        transactionHistoryViewModel.selectedTab.value == RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.RECEIVED,
                        { navigateBack() },
                        isfromDeeplink
                    )
                } else {
                    RallarenStatusFrameGenerator().prepareRequestStatusFrame(
                        context,
                        this@RallarenStatusDetailsFragment.statusType,
                        moneyStatusFlowGenerator,
                        getString(R.string.rallaren_confirmation_label_reference_number, transferId),
                        getString(
                            R.string.rallaren_confirmation_label_reference_number,
                            AccessibilityUtils.toNumbersReadIndividually(transferId)
                        ),
                        expiryDays,
                        false
                    )
                }
            }
            // The model is attached after it has been fully built, so the frame binding sees one
            // complete value.
            frameBinding.model = frameModel

            contentBinding.apply {
                this.presenter = presenter
                this.statusType = this@RallarenStatusDetailsFragment.statusType
                // The view lifecycle owner lets LiveData used in the layout update the views, and
                // stops those updates when the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                model = remittanceInfoViewModel
                // The list neither takes focus nor runs its own nested scrolling.
                recycler.apply {
                    isFocusable = false
                    isNestedScrollingEnabled = false
                }
            }

            // Handed over last, after the content binding already points at
            // remittanceInfoViewModel as its model.
            remittanceInfoViewModel.emtBaseMoneyTransfer.value = item
        }
    }
}
