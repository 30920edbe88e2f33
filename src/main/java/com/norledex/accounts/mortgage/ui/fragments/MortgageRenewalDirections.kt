/*
 * Navigation action from account details to mortgage renewal, carrying a renewal status and an
 * optional product. Equality and hashing use both fields, so two actions with equal arguments
 * compare equal. arguments builds a fresh Bundle on each read and chooses Parcelable or
 * Serializable storage for each argument type. actionId names the navigation action.
 */
package com.norledex.accounts.mortgage.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.accounts.mortgage.data.models.MortgageProduct
import com.norledex.accounts.mortgage.data.models.MortgageRenewalStatus
import com.norledex.app.R
import java.io.Serializable

public class MortgageRenewalDirections(
    public val mortgageStatus: MortgageRenewalStatus,
    public val mortgageProduct: MortgageProduct?
) : NavDirections {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is MortgageRenewalDirections) {
            return false
        }
        // Fields are compared with ==, so their own equals decides the result.
        if (mortgageStatus != other.mortgageStatus) {
            return false
        }
        if (mortgageProduct != other.mortgageProduct) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = mortgageStatus.hashCode()
        // Uses the usual 31-multiplier combine, and a null product adds 0; for example, a status
        // hash of 5 with no product gives 155.
        result = 31 * result + (mortgageProduct?.hashCode() ?: 0)
        return result
    }

    override val actionId: Int = R.id.action_accountDetailsFragment_to_mortgageRenewal

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs at runtime on the declared class: a Parcelable type is stored as
            // Parcelable, and otherwise a Serializable one, which includes any enum, is stored as
            // Serializable.
            if (Parcelable::class.java.isAssignableFrom(MortgageRenewalStatus::class.java)) {
                result.putParcelable("mortgageStatus", this.mortgageStatus as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MortgageRenewalStatus::class.java)
            ) {
                result.putSerializable(
                    "mortgageStatus",
                    this.mortgageStatus as Serializable
                )
            } else {
                // If the type implements neither interface, reading arguments throws instead of
                // returning a Bundle.
                throw UnsupportedOperationException(
                    MortgageRenewalStatus::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(MortgageProduct::class.java)) {
                // The nullable cast means a null product is stored as a null entry under its key
                // rather than left out.
                result.putParcelable("mortgageProduct", this.mortgageProduct as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(MortgageProduct::class.java)
            ) {
                result.putSerializable(
                    "mortgageProduct",
                    this.mortgageProduct as Serializable?
                )
            } else {
                throw UnsupportedOperationException(
                    MortgageProduct::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String {
        // The text names the navigation action, not this class.
        return "ActionAccountDetailsFragmentToMortgageRenewal(mortgageStatus=$mortgageStatus, mortgageProduct=$mortgageProduct)"
    }
}
