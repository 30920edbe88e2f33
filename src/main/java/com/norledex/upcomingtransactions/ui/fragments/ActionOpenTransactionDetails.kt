/*
 * Navigation directions that open one transaction's details; each read of arguments builds a new
 * Bundle holding the id and the category under fixed keys.
 */
package com.norledex.upcomingtransactions.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.ebanking.models.TransactionCategory
import com.norledex.upcomingtransactions.R
import java.io.Serializable

data class ActionOpenTransactionDetails(
    public val transactionId: String,
    public val category: TransactionCategory
) : NavDirections {
  override val actionId: Int = R.id.action_openTransactionDetails

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("transactionId", this.transactionId)
      // Parcelable is tested first, so a category type that implements both interfaces is stored
      // as Parcelable, and one that implements neither makes every read of arguments throw.
      if (Parcelable::class.java.isAssignableFrom(TransactionCategory::class.java)) {
        result.putParcelable("category", this.category as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TransactionCategory::class.java)) {
        result.putSerializable("category", this.category as Serializable)
      } else {
        throw UnsupportedOperationException(TransactionCategory::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
