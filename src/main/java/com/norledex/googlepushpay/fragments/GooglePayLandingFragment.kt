/*
 * Shows the landing screen for adding cards to Google Pay, with a presenter that lists eligible
 * cards in a RecyclerView. Button callbacks from the presenter arrive through
 * GooglePushPayListener and are forwarded to the host's Listener, which is bound in onAttach and
 * cleared in onDetach. The view model is shared at activity scope, and its eligibleCards,
 * cardProductsLoaded and googlePayOPC values are observed for the lifetime of the view. The layout
 * manager state is captured in onSaveInstanceState and restored in a later onViewCreated.
 */
package com.norledex.googlepushpay.fragments

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayDebitCard
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCard
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.googlepushpay.R
import com.norledex.googlepushpay.databinding.FragmentGooglePayLandingBinding
import com.norledex.googlepushpay.listeners.GooglePushPayListener
import com.norledex.googlepushpay.presenters.GooglePushPayEligibleCardsPresenter
import com.norledex.googlepushpay.tools.googlePushPayManager
import com.norledex.googlepushpay.viewmodels.GooglePushPayViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GooglePayLandingFragment : Hilt_GooglePayLandingFragment(), GooglePushPayListener {

    /**
     * Implemented by the host context; every user action on this screen is forwarded through it.
     */
    interface Listener {
        fun onAddInteracDebitToGooglePay(debitCard: GooglePayDebitCard, multiFlow: Boolean)
        fun onAddToGooglePay(paymentCard: PaymentCard)
        fun onAddVisaDebitToGooglePay(debitCard: GooglePayDebitCard)
        fun onGooglePaySettingLanding()
        fun onInfoButtonClicked()
        fun onMakePaymentCardDefaultClicked(paymentCard: PaymentCard, debitCard: Boolean)
        fun onOpenNewCreditAccountClicked()
    }

    internal val googlePushPayManager by googlePushPayManager()
    private var listener: Listener? = null
    internal lateinit var presenter: GooglePushPayEligibleCardsPresenter
    private lateinit var contentBinding: FragmentGooglePayLandingBinding
    /**
     * Scoped to the activity, so other fragments of the same activity see the same state.
     */
    val viewModel: GooglePushPayViewModel by activityViewModels()

    /**
     * Kept in a field rather than in the Bundle, so it lasts only as long as this fragment
     * instance.
     */
    private var savedLayoutState: Parcelable? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Listener leaves this null, and every forward below then
        // does nothing.
        listener = context as? Listener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onAddPaymentCardButtonClicked(paymentCard: PaymentCard) {
        listener?.onAddToGooglePay(paymentCard)
    }

    override fun onAddVisaDebitCardButtonClicked(debitCard: GooglePayDebitCard) {
        listener?.onAddVisaDebitToGooglePay(debitCard)
    }

    override fun onAddInteracDebitCardButtonClicked(
        debitCard: GooglePayDebitCard,
        multiFlow: Boolean
    ) {
        listener?.onAddInteracDebitToGooglePay(debitCard, multiFlow)
    }

    override fun onMakePaymentCardDefaultButtonClicked(paymentCard: PaymentCard) {
        // Always passes false for the debit-card flag, since this path carries a PaymentCard.
        listener?.onMakePaymentCardDefaultClicked(paymentCard, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        contentBinding =
            FragmentGooglePayLandingBinding.inflate(inflater, container, false).apply {
                // Lets data binding observe LiveData for as long as the view exists.
                lifecycleOwner = viewLifecycleOwner
            }
        return contentBinding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        setupGenericToolbarMenu(
            R.menu.menu_masthead_actionbar,
            menu,
            inflater
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reads the layout manager of the presenter assigned in onViewCreated.
        savedLayoutState = presenter.layoutManager.onSaveInstanceState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so that onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)

        // Restores only when a state was captured earlier and the system also supplied a saved
        // bundle.
        savedLayoutState?.also { state ->
            if (savedInstanceState != null) {
                presenter.layoutManager.onRestoreInstanceState(state)
            }
        }
        // The host is notified each time the view is created, not only on the first visit.
        listener?.onGooglePaySettingLanding()

        contentBinding.apply {
            googlePayInfoButton.setOnClickListener { listener?.onInfoButtonClicked() }
            googlePayCantSeeCard.setOnClickListener { displayCantSeeCardDialog() }

            when {
                // The branches are checked in order, so a launch from onboarding wins over the
                // single-card case. Only the fallback case makes the can't-see-card link visible
                // here.
                viewModel.isLaunchedFromDigitalClientOnboarding -> {
                    googlePushPayTopMessage.text =
                        getString(R.string.google_push_pay_top_message_dco)
                }
                viewModel.isSingleCard -> {
                    googlePushPayTopMessage.text =
                        getString(R.string.google_push_pay_top_message_single_card)
                }
                else -> {
                    googlePayCantSeeCard.visibility = View.VISIBLE
                }
            }
        }

        // The recycler view, listener and single-card flag are set before initialize() is called.
        // The flag comes from isSinglePaymentCard, not from the isSingleCard used above.
        presenter = GooglePushPayEligibleCardsPresenter(requireActivity()).apply {
            recyclerView = contentBinding.googlePushPayEligibleCardsRecyclerView
            setListener(this@GooglePayLandingFragment)
            isSingleCard = viewModel.isSinglePaymentCard
            initialize()
        }

        // Each emission replaces the presenter's whole card list.
        viewModel.eligibleCards.observe(viewLifecycleOwner, { list ->
            presenter.cards = list
        })
        // A new callback is built for each emission; id 1 handles the loaded card products and id
        // 2 handles the OPC value.
        viewModel.cardProductsLoaded.observe(viewLifecycleOwner, Observer { GooglePayLandingCallback(this, 1).invoke(it) })
        viewModel.googlePayOPC.observe(viewLifecycleOwner, Observer { GooglePayLandingCallback(this, 2).invoke(it) })

        requireBankingActivity().setupSupportActionbar(
            title = getString(R.string.google_push_pay_activity_title),
            navigationMode = MastheadNavigationType.BACK
        )
    }

    fun displayCantSeeCardDialog() {
        // LinkMovementMethod makes links in the can't-find-card message clickable inside the
        // alert.
        AlertFragmentFactory
            .displayAlert(
                requireActivity(),
                FRAGMENT_TAG,
                "",
                getString(R.string.google_push_pay_cant_find_card_text)
            )
            .setMessageMovementMethod(LinkMovementMethod())
    }

    override fun onOpenNewCreditAccountClicked() {
        listener?.onOpenNewCreditAccountClicked()
    }

    companion object {
        /**
         * Tag under which the can't-see-card alert is shown.
         */
        const val FRAGMENT_TAG = "cantSeeCard"
    }

}
