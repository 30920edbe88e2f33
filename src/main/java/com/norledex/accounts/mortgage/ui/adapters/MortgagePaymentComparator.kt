/*
 * Tells the paging adapter's diff which MortgagePayment rows stand for the same payment and
 * whether a matching row needs redrawing.
 */
package com.norledex.accounts.mortgage.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.norledex.ebanking.models.MortgagePayment

internal class MortgagePaymentComparator : DiffUtil.ItemCallback<MortgagePayment>() {

    /**
     * Compares only the amount of each listed component. A component that is null on both sides
     * counts as equal, and one that is null on only one side counts as changed. A false result
     * makes the row rebind.
     */
    override fun areContentsTheSame(oldItem: MortgagePayment, newItem: MortgagePayment): Boolean {
        return oldItem.totalAmount?.amount == newItem.totalAmount?.amount &&
            oldItem.principal?.amount == newItem.principal?.amount &&
            oldItem.extraPrincipal?.amount == newItem.extraPrincipal?.amount &&
            oldItem.extraPrincipalPenalty?.amount == newItem.extraPrincipalPenalty?.amount &&
            oldItem.interest?.amount == newItem.interest?.amount &&
            oldItem.tax?.amount == newItem.tax?.amount &&
            oldItem.insurance?.amount == newItem.insurance?.amount &&
            oldItem.fee?.amount == newItem.fee?.amount &&
            oldItem.disabilityInsurance?.amount == newItem.disabilityInsurance?.amount &&
            oldItem.disabilityInsurancePlus?.amount == newItem.disabilityInsurancePlus?.amount &&
            oldItem.criticalIllnessInsurance?.amount == newItem.criticalIllnessInsurance?.amount
    }

    /**
     * Rows match when their hash codes match, and only matching pairs then reach
     * areContentsTheSame.
     */
    override fun areItemsTheSame(oldItem: MortgagePayment, newItem: MortgagePayment): Boolean {
        return oldItem.hashCode() == newItem.hashCode()
    }

}
