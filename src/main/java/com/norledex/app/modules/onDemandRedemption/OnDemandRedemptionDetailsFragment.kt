/*
 * Shows the on-demand cash-back redemption details screen by inflating its content binding into a
 * button-bar masthead frame and binding both to a view model shared with the host activity. Once
 * the view exists, a coroutine tied to the view's STARTED state collects uiState and turns
 * problems into an error dialog. Presenter, checkboxes and containers are wired only when the host
 * is a FrameworkActivity. The balance is observed through RedemptionDetailsCallback mode 1, the
 * masthead navigation click goes through mode 0, and preset amount buttons write the chosen amount
 * into the view model.
 */
package com.norledex.app.modules.onDemandRedemption

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.activityViewModels
import app.observer.FunctionObserverAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ErrorsAnalyticsTracking
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.app.R
import com.norledex.app.databinding.FragmentOnDemandRedemptionDetailsBinding
import com.norledex.app.modules.accounts.holders.MultiActionClickListener
import com.norledex.component.button.SecondaryButtonComponent
import com.norledex.component.statecontainer.StateContainerComponent
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.framework.activities.FrameworkActivity
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarMastheadComponentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.math.BigDecimal

@AndroidEntryPoint
class OnDemandRedemptionDetailsFragment : Hilt_OnDemandRedemptionDetailsFragment() {

    /**
     * Set from the host context in onAttach and cleared in onDetach, so it is non-null only while
     * the fragment is attached.
     */
    internal var listener: OnDemandRedemptionListener? = null

    private lateinit var frameBinding: LayoutBindingButtonbarMastheadComponentBinding
    internal lateinit var contentBinding: FragmentOnDemandRedemptionDetailsBinding
    /**
     * Presenter and the views below are assigned in onViewCreated only after the FrameworkActivity
     * check; with any other host they stay uninitialized and reading them throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var presenter: OnDemandRedemptionPresenter
    internal lateinit var scrollContainer: ScrollView
    private lateinit var emailConfirmationCheckBox: CheckBox
    internal lateinit var termsAndConditionsCheckBox: CheckBox
    internal lateinit var redeemAmountContainer: StateContainerComponent
    internal lateinit var emailContainer: StateContainerComponent

    internal val presetAmountOne = 10
    internal val presetAmountTwo = 25
    internal val presetAmountThree = 50
    internal val presetAmountFour = 100

    /**
     * Scoped to the activity, so this state outlives the fragment and is shared with other
     * fragments of the same host.
     */
    val viewModel: OnDemandRedemptionViewModel by activityViewModels()

    internal val errorsAnalytics: ErrorsAnalyticsTracking = BANKING.getUtilities().analyticsTrackingManager.errorsPackage

    internal val redeemAmountFieldName = "how-much-do-you-want-to-redeem"
    internal val emailAddressFieldName = "email-address"

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // An unchecked cast, so a host that does not implement OnDemandRedemptionListener fails
        // here with ClassCastException.
        listener = context as OnDemandRedemptionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        frameBinding = LayoutBindingButtonbarMastheadComponentBinding.inflate(inflater, container, false)
        // attachToRoot is true, so the content becomes a child of the frame's container and the
        // frame root is what gets returned.
        contentBinding = FragmentOnDemandRedemptionDetailsBinding.inflate(layoutInflater, frameBinding.container, true)
        contentBinding.apply {
            // The view lifecycle owner lets LiveData expressions in the layout update only while
            // this view exists.
            lifecycleOwner = viewLifecycleOwner
            model = viewModel
        }

        return frameBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.fetchInlineErrors()

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle restarts collection each time the view reaches STARTED, and
                // collectLatest cancels handling of an older state when a newer one arrives.
                viewModel.uiState.collectLatest { uiState ->
                    when (uiState) {
                        is OnDemandRedemptionViewModel.UiState.Problems -> {
                            // A Problems state whose problems are null shows nothing; otherwise
                            // the problems are marked consumed before the dialog is shown.
                            uiState.problems?.let {
                                viewModel.consumeProblems()
                                ProblemsErrorDialogFragment.show(
                                    it.asLegacyProblems(),
                                    childFragmentManager
                                )
                            }
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            }
        }

        // The navigation click is debounced before it reaches
        // RedemptionCashBackNavigationListener.
        val model = OnDemandRedemptionFrameGenerator()
            .prepareRedeemCashBackFrame(DebouncedOnClickListener(RedemptionCashBackNavigationListener()))
        frameBinding.setModel(model)

        activity?.let {
            if (it !is FrameworkActivity) {
                // Returns from onViewCreated itself, skipping all remaining setup for
                // non-framework hosts.
                return
            }

            it.setActionbarController(frameBinding.actionBar)
            presenter = OnDemandRedemptionPresenter(viewModel)
            contentBinding.apply {
                this.presenter = this@OnDemandRedemptionDetailsFragment.presenter
            }
            scrollContainer = contentBinding.onDemandRedemptionScrollContainer

            viewModel.apply {
                // Falls back to an empty address when there is no session user or no email.
                emailAddress = BANKING.getSessionInfo().user?.customerEmail ?: ""
                with(cashBackBalance) {
                    // The view lifecycle is the owner here, so this observer is removed when the
                    // view is destroyed.
                    observe(this@OnDemandRedemptionDetailsFragment.viewLifecycleOwner, FunctionObserverAdapter(RedemptionDetailsCallback(this@OnDemandRedemptionDetailsFragment, 1)))
                }
            }

            emailConfirmationCheckBox = contentBinding.onDemandRedemptionEmailConfirmationCheckbox
            termsAndConditionsCheckBox = contentBinding.onDemandTermsAndConditionsCheckbox
            // Lets links inside the checkbox text receive clicks.
            termsAndConditionsCheckBox.movementMethod = LinkMovementMethod.getInstance()

            redeemAmountContainer = contentBinding.onDemandRedemptionRedeemAmountContainer
            emailContainer = contentBinding.onDemandRedemptionEmailContainer

            contentBinding.onDemandTermsAndConditions.setOnClickListener(MultiActionClickListener(this, 6))
            context?.apply {
                // ColorStateList.valueOf gives one colour for every state, so both checkboxes keep
                // the unchecked tint whether checked or not.
                val colorInt = ContextCompat.getColor(this, R.color.check_box_state_unchecked)
                CompoundButtonCompat.setButtonTintList(emailConfirmationCheckBox, ColorStateList.valueOf(colorInt))
                CompoundButtonCompat.setButtonTintList(termsAndConditionsCheckBox, ColorStateList.valueOf(colorInt))
            }
        }
    }

    // The balance observer written against another layout generation (a loading container beside
    // the scroll container, an amount edit text, Resource<Float> balances) was never created; the
    // fragment observes the balance through RedemptionDetailsCallback mode 1, which does that job
    // with this binding.

    internal fun configureSecondaryButton(button: SecondaryButtonComponent, textRes: Int, contentDescriptionRes: Int, amount: Float) {
        // Makes the button visible, sets its text and spoken description from resources, and
        // attaches a listener that submits the given amount.
        button.apply {
            visibility = View.VISIBLE
            setText(textRes)
            model.setContentDescription(this@OnDemandRedemptionDetailsFragment.resources.getString(contentDescriptionRes))
            setOnClickListener(RedeemAmountClickListener(amount))
        }
    }

    private inner class RedeemAmountClickListener(val amount: Float) : View.OnClickListener {
        override fun onClick(view: View) {
            viewModel.redeemAmount.value = BigDecimal(amount.toString())
        }
    }

    private inner class RedemptionCashBackNavigationListener : ((View) -> Unit) {
        override fun invoke(view: View) {
            // Builds a fresh callback in mode 0 on every click and passes it the clicked view.
            RedemptionDetailsCallback(this@OnDemandRedemptionDetailsFragment, 0).invoke(view)
        }
    }
}
