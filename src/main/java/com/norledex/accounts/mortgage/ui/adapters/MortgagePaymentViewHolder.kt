/*
 * Holds one mortgage payment row and fills it from a MortgagePayment. from inflates the row
 * layout, and bind writes the payment date, each amount's text and spoken description, and the
 * info-button click. The paging adapter creates holders through from and calls bind for every row
 * it shows, reusing holders across payments.
 */
package com.norledex.accounts.mortgage.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageTransactionsFragment
import com.norledex.app.databinding.LayoutAccountMortgagePaymentBinding
import com.norledex.ebanking.models.Funds
import com.norledex.ebanking.models.MortgagePayment

internal class MortgagePaymentViewHolder(val binding: LayoutAccountMortgagePaymentBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup) : MortgagePaymentViewHolder {
            // attachToRoot is false because RecyclerView attaches the row view itself. The parent
            // is passed only so the layout's params resolve against it.
            val binding = LayoutAccountMortgagePaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MortgagePaymentViewHolder(binding)
        }
    }

    /**
     * Every field is rewritten on each call, so a recycled holder shows none of the previous
     * payment's values.
     */
    fun bind(item: MortgagePayment, buttonClickListener: AccountDetailsMortgageTransactionsFragment.ButtonClickListener?) {
        binding.title.setText(item.formattedPaymentDate)
        // Each amount sets both text and contentDescription, so screen readers get their own
        // wording from Funds.formatContentDescription.
        binding.mortgageAmountValue.apply {
            text = Funds.format(item.totalAmount)
            contentDescription = Funds.formatContentDescription(item.totalAmount)
        }
        binding.mortgagePrincipleValue.apply {
            text = Funds.format(item.principal)
            contentDescription = Funds.formatContentDescription(item.principal)
        }
        binding.mortgageAdditionalPrincipleValue.apply {
            text = Funds.format(item.extraPrincipal)
            contentDescription = Funds.formatContentDescription(item.extraPrincipal)
        }
        binding.mortgageInterestValue.apply {
            text = Funds.format(item.interest)
            contentDescription = Funds.formatContentDescription(item.interest)
        }
        binding.mortgagePenaltyInterestValue.apply {
            text = Funds.format(item.penaltyInterest)
            contentDescription = Funds.formatContentDescription(item.penaltyInterest)
        }
        binding.mortgageTaxesValue.apply {
            text = Funds.format(item.tax)
            contentDescription = Funds.formatContentDescription(item.tax)
        }
        binding.mortgagePaymentsLifeInsuranceValue.apply {
            text = Funds.format(item.insurance)
            contentDescription = Funds.formatContentDescription(item.insurance)
        }
        binding.mortgageDisabilityInsuranceValue.apply {
            text = Funds.format(item.disabilityInsurance)
            contentDescription = Funds.formatContentDescription(item.disabilityInsurance)
        }
        binding.mortgageDisabilityInsurancePlusValue.apply {
            text = Funds.format(item.disabilityInsurancePlus)
            contentDescription = Funds.formatContentDescription(item.disabilityInsurancePlus)
        }
        binding.mortgageCriticalIllnessValue.apply {
            text = Funds.format(item.criticalIllnessInsurance)
            contentDescription = Funds.formatContentDescription(item.criticalIllnessInsurance)
        }
        // The listener is replaced on every bind, and with a null listener the click does nothing.
        // The listener used is the one passed to this bind call, so a later
        // setOnButtonClickListener reaches this row only after it rebinds.
        binding.infoButtonPenaltyInterest.setOnClickListener { buttonClickListener?.onItemClick() }
    }

}
