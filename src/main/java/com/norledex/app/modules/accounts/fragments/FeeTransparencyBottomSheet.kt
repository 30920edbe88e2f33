/*
 * Shows a bottom sheet explaining the fees on the active transaction, which it reads from the
 * activity's AccountDetailsViewModel. getFrameBindingDataModel sets up the frame with a visible
 * drag bar and a hidden close button and divider. onCreateView inflates the content into that
 * frame. onViewCreated either fills a service-charge breakdown list or reports overdraft-fee
 * analytics, then wires the fee link. Both paths, and the link, go through the host context, which
 * must implement FeeTransparencyListener.
 */
package com.norledex.app.modules.accounts.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norledex.app.R
import com.norledex.app.databinding.FragmentTransactionFeeTransparencyInfoBinding
import com.norledex.app.modules.accounts.AccountDetailsViewModel
import com.norledex.app.modules.accounts.presenters.FeeTransparencyBottomSheetPresenter
import com.norledex.app.modules.accounts.presenters.FeeTransparencyServiceChargeBreakdownListPresenter
import com.norledex.app.modules.accounts.viewmodels.AccountViewModel
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.models.TransactionTags
import com.norledex.ebanking.types.Capabilities
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.framework.viewholders.factories.BaseBottomSheetDialogBuilder
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.norledex.framework.viewholders.model.TitleSubtitleValueData
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.system.ViewModelProviders
import java.math.BigDecimal
import java.util.ArrayList

class FeeTransparencyBottomSheet : BaseBottomSheetDialogFragment() {

    lateinit var contentBinding: FragmentTransactionFeeTransparencyInfoBinding
    /**
     * Both view models are nullable and stay null if there was no activity when onAttachViewModels
     * ran.
     */
    private var accountDetailsViewModel: AccountDetailsViewModel? = null
    private var accountViewModel: AccountViewModel? = null
    internal var listener2: FeeTransparencyListener? = null

    interface FeeTransparencyListener {
        fun onFeeLinkClickAction(url: String)
        fun trackOverdraftFeeAnalytics(tag: TransactionTags)
        fun trackServiceFeeBreakdownAnalytics()
    }

    override fun getFrameBindingDataModel(): BaseBottomSheetDialogDataModel {
            return BaseBottomSheetDialogBuilder()
                .setDragBarDescription(getString(R.string.myaccounts_credit_card_merchant_info_button_close_content_description))
                .setDragBarVisibility(View.VISIBLE)
                .setCloseButtonVisible(View.GONE)
                .setDividerVisibility(View.GONE)
                .create()
        }

    override fun shouldShowFullWidth(): Boolean = false

    override fun getActiveSlideUpFragmentName(): String =
        FeeTransparencyBottomSheet::class.java.simpleName

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is a hard cast, so attaching to a host that does not implement
        // FeeTransparencyListener throws ClassCastException.
        listener2 = context as FeeTransparencyListener
    }

    override fun onAttachViewModels() {
        activity?.let {
            // Both view models are scoped to the activity, so the transaction and account read
            // here are the ones the calling screen put there.
            accountDetailsViewModel = ViewModelProviders.of(it).get(AccountDetailsViewModel::class.java)
            accountViewModel = ViewModelProviders.of(it).get(AccountViewModel::class.java)
        }
    }

    /**
     * Creates a view for the FeeTransparencyBottomSheet.
     *
     * @param inflater the LayoutInflater object that can be used to inflate any views in the fragment.
     * @param container the parent view that the fragment's UI should be attached to.
     * @param savedInstanceState a bundle object containing the activity's previous state, if previous state was saved.
     * @return the root view of the fragment's layout.
     *
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class builds the frame; the content is attached inside it below.
        val frameBinding = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        contentBinding = FragmentTransactionFeeTransparencyInfoBinding.inflate(
            inflater,
            frameBinding,
            true
        )
        return frameBinding.rootView
    }

    /**
     * Called immediately after the view is created in the FeeTransparencyBottomSheet.
     *
     * Retrieves activeTransaction from AccountDetailViewModel and retrieves the service charge breakdown fee from activeTransaction,
     * to populate the Fee Transparency bottomsheet.
     *
     * The ServiceChargeFeeList is displayed only if the Account has the capability to view the breakdown, otherwise the overdraft fee
     * analytics are tracked.
     *
     * param view the View object associated with the fragment.
     * param savedInstanceState a bundle object containing the activity's previous state, if previous state was saved.
     *
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the possibly null view model as is; the layout's own expressions deal with that
        // case.
        contentBinding.setDataModel(accountDetailsViewModel)
        val serviceChargeFeeList = contentBinding.serviceChargeFeeList
        // With no details view model, nothing else is bound: there is no presenter, no list, no
        // analytics and no click handler on the fee link.
        accountDetailsViewModel?.let { detailsViewModel ->
            val transaction = detailsViewModel.activeTransaction?.value
            val account = accountViewModel?.accountMutableLiveData?.value
            val serviceChargeFee = transaction?.serviceChargeBreakdown
            val bottomSheetPresenter = FeeTransparencyBottomSheetPresenter(requireContext())
            contentBinding.presenter = bottomSheetPresenter

            // All three conditions are needed for the list: an account, the
            // SERVICE_CHARGE_BREAKDOWN capability and a non-null breakdown; otherwise the
            // overdraft path runs.
            if (account != null && account.hasCapability(Capabilities.SERVICE_CHARGE_BREAKDOWN) && serviceChargeFee != null) {
                // Rows appear in a fixed order: monthly, transactions, capped monthly, then record
                // keeping.
                val list = ArrayList<TitleSubtitleValueData>().apply {
                    transaction?.serviceChargeBreakdown?.let { serviceChargeBreakdown ->
                        serviceChargeBreakdown.monthlyFee?.let { monthlyFee ->
                            if (monthlyFee >= BigDecimal.ZERO) {
                                add(
                                    TitleSubtitleValueData.Builder()
                                        .setTitle(R.string.myaccounts_transaction_title_service_charge_monthly_fee)
                                        .setValue(formatFee(serviceChargeBreakdown.monthlyFee))
                                        .setInfoButtonVisibility(View.GONE).build()
                                )
                            }
                        }
                        serviceChargeBreakdown.transactionsFee?.let { transactionFee ->
                            if (transactionFee >= BigDecimal.ZERO) {
                                add(
                                    TitleSubtitleValueData.Builder()
                                        .setTitle(R.string.myaccounts_transaction_title_service_charge_additional_transactions)
                                        .setValue(formatFee(serviceChargeBreakdown.transactionsFee))
                                        .setInfoButtonVisibility(View.GONE).build()
                                )
                            }
                        }
                        serviceChargeBreakdown.cappedMonthlyFee?.let { cappedMonthlyFee ->
                            if (cappedMonthlyFee >= BigDecimal.ZERO) {
                                add(
                                    TitleSubtitleValueData.Builder()
                                        .setTitle(R.string.myaccounts_transaction_title_service_charge_capped_monthly_fee)
                                        .setValue(formatFee(serviceChargeBreakdown.cappedMonthlyFee))
                                        .setInfoButtonVisibility(View.GONE).build()
                                )
                            }
                        }
                        // The record-keeping row is always added once a breakdown exists; a null
                        // fee shows the not-available string from formatFee.
                        add(
                            TitleSubtitleValueData.Builder()
                                .setTitle(R.string.myaccounts_transaction_title_service_charge_record_keeping_fee)
                                .setValue(formatFee(serviceChargeBreakdown.recordKeepingFee))
                                .setInfoButtonVisibility(View.GONE).build()
                        )
                    }
                }
                // The list presenter needs its RecyclerView set before initialize is called.
                FeeTransparencyServiceChargeBreakdownListPresenter(requireContext(), list).apply {
                    setRecyclerView(serviceChargeFeeList)
                    initialize()
                }
                listener2?.trackServiceFeeBreakdownAnalytics()
            } else {
                // This branch also runs when the account is missing or lacks the capability, so
                // transaction must be non-null here; the !! throws otherwise.
                listener2?.trackOverdraftFeeAnalytics(
                    bottomSheetPresenter.getTag(transaction!!)
                )
            }
            // The link is worked out on each click from the transaction captured when the view was
            // created, not from the view model's current value.
            contentBinding.transactionFeeLink.setOnClickListener {
                listener2?.onFeeLinkClickAction(bottomSheetPresenter.getLink(transaction!!))
            }
        }
    }

    /**
     * Positive amounts get a "- " prefix, so they show as charges. For example, 5 formats as "- "
     * plus the formatted 5, while 0 has no prefix.
     */
    private fun formatFee(amount: BigDecimal?): CharSequence {
        return if (amount == null) {
            SERVICES.getFormat().getFormattedNotAvailableString()
        } else {
            // USD accounts use the cross-border formatter with the "USD" code; the account must
            // still be in the view model, because the !! throws if it is not.
            if (accountViewModel?.accountMutableLiveData?.value!!.isUSDAccount) {
                if (amount.compareTo(BigDecimal.ZERO) > 0) "- " + CurrencyUtils.formatCurrencyForCrossBorder(
                    amount,
                    "USD"
                ) else CurrencyUtils.formatCurrencyForCrossBorder(
                    amount,
                    "USD"
                )
            } else {
                // Non-USD accounts use the default currency formatter, with the same sign rule.
                if (amount.compareTo(BigDecimal.ZERO) > 0) "- " + CurrencyUtils.formatCurrency(
                    amount
                ) else CurrencyUtils.formatCurrency(amount)
            }
        }
    }
}
