/*
 * Shows a mortgage renewal's terms and progress in a dialog. The navigation arguments feed a view
 * model, which gets currency and date formatting as function values. When the view is created, the
 * view model's resource ids, formatted strings and drawables are copied into the content views.
 * The dialog comes from a shared sheet behaviour, and the frame's close button dismisses it.
 */
package com.norledex.accounts.mortgage.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import com.norledex.accounts.mortgage.ui.viewmodels.AccountDetailsMortgageRenewalViewModel
import com.norledex.android.mobi.banking.fragmentbehaviour.DialogFragmentBehaviour
import com.norledex.android.mobi.banking.fragmentbehaviour.SheetToDialogFragmentBehaviour
import com.norledex.app.R
import com.norledex.app.databinding.FragmentAccountDetailsMortgageRenewalBinding
import com.norledex.app.databinding.LayoutAccountDetailsMortgageRenewalContentBinding
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.basic.resources.getString
import com.norledex.tools.ui.viewBinding

@StabilityInferred(parameters = 0)
class AccountDetailsMortgageRenewalFragment : DialogFragment(), DialogFragmentBehaviour {

    private val sheetBehaviour = SheetToDialogFragmentBehaviour()
    /**
     * Two bindings: frame gives the close button and binding gives the content views. Both are
     * usable only between view creation and view destruction.
     */
    private val frame by viewBinding(FragmentAccountDetailsMortgageRenewalBinding::bind)
    val binding by viewBinding(LayoutAccountDetailsMortgageRenewalContentBinding::bind)
    /**
     * Read lazily from the fragment's arguments, so it must not be touched before those arguments
     * are set.
     */
    private val args by navArgs<AccountDetailsMortgageRenewalFragmentArgs>()

    // The view model is built from the navigation arguments of this fragment.
    val viewModel: AccountDetailsMortgageRenewalViewModel by viewModels {
        viewModelFactory {
            initializer {
                // The three lambdas match the constructor's parameter order, so the view model
                // builds its display strings through them. It is created on first access, which
                // happens in onViewCreated.
                AccountDetailsMortgageRenewalViewModel(
                    args.mortgageStatus,
                    args.mortgageProduct,
                    { amount -> CurrencyUtils.formatCurrency(amount) },
                    { date, format -> DateUtils.convertDate(date, format) },
                    { date, format -> DateUtils.formatDate(date, format) }
                )
            }
        }
    }

    override fun createDialogWithBehaviour(context: Context): Dialog {
        return sheetBehaviour.createDialogWithBehaviour(context)
    }

    /**
     * Delegating here lets sheetBehaviour decide which dialog this fragment shows.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialogWithBehaviour(requireContext())
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_account_details_mortgage_renewal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The qualified call picks the fragment's getString rather than a binding-scoped one.
            // The view model exposes resource ids that are resolved here.
            instruction.text = this@AccountDetailsMortgageRenewalFragment.getString(viewModel.instruction)
            // Flag 0 is the legacy HTML mode, so markup in the term string shows as styled text.
            term.text = HtmlCompat.fromHtml(this@AccountDetailsMortgageRenewalFragment.getString(viewModel.termText), 0)
            // A null description id leaves contentDescription null, so accessibility services fall
            // back to the term text.
            term.contentDescription = viewModel.termTextDescription?.let { this@AccountDetailsMortgageRenewalFragment.getString(it) }
            interestRate.text = this@AccountDetailsMortgageRenewalFragment.getString(viewModel.interestRateText)
            paymentFrequencyHeading.text = this@AccountDetailsMortgageRenewalFragment.getString(viewModel.paymentFrequencyHeading)
            payment.text = viewModel.paymentAmount
            firstPaymentDate.text = viewModel.firstPaymentDate
            progressContainer.contentDescription = this@AccountDetailsMortgageRenewalFragment.getString(viewModel.progressDescription)
            // Each step icon is a drawable id chosen by the view model. A null theme loads it
            // without theme attributes.
            awaitingSignatureCheck.setImageDrawable(ResourcesCompat.getDrawable(resources, viewModel.awaitingDrawable, null))
            step1Link.setImageDrawable(ResourcesCompat.getDrawable(resources, viewModel.step1LinkDrawable, null))
            processingCheck.setImageDrawable(ResourcesCompat.getDrawable(resources, viewModel.processingDrawable, null))
            step2Link.setImageDrawable(ResourcesCompat.getDrawable(resources, viewModel.step2LinkDrawable, null))
            reviewedCheck.setImageDrawable(ResourcesCompat.getDrawable(resources, viewModel.renewedDrawable, null))
            // GONE rather than INVISIBLE, so the hidden message takes no layout space.
            termsUnavailableMessage.visibility = if (viewModel.termUnavailableMessageVisible) View.VISIBLE else View.GONE
        }
        frame.closeButton.setOnClickListener { dismiss() }
    }
}
