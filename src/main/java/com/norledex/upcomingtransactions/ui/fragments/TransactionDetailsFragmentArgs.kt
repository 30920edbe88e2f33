/*
 * Holds the two required navigation arguments for the transaction details screen, a transaction id
 * and a category, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * transactionId and category. Whether the category is stored as Parcelable or as Serializable
 * depends on which interface TransactionCategory implements, and Parcelable is checked first.
 * Reading back throws IllegalArgumentException when either key is missing or holds null. A round
 * trip through toBundle and fromBundle, or through the SavedStateHandle pair, therefore gives back
 * an equal instance.
 */
package com.norledex.upcomingtransactions.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.ebanking.models.TransactionCategory
import java.io.Serializable

data class TransactionDetailsFragmentArgs(
  val transactionId: String,
  val category: TransactionCategory
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("transactionId", this.transactionId)
    // The check is on the class, not on the value, so every call takes the same branch. A Kotlin
    // enum is always Serializable, so an enum category lands in the second branch unless it also
    // implements Parcelable.
    if (Parcelable::class.java.isAssignableFrom(TransactionCategory::class.java)) {
      result.putParcelable("category", this.category as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransactionCategory::class.java)) {
      result.putSerializable("category", this.category as Serializable)
    } else {
      // Reached only when TransactionCategory implements neither interface, and in that case no
      // Bundle is returned.
      throw UnsupportedOperationException(TransactionCategory::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Mirrors toBundle: the same class check picks the cast, and the same exception is thrown when
    // neither interface applies.
    result.set("transactionId", this.transactionId)
    if (Parcelable::class.java.isAssignableFrom(TransactionCategory::class.java)) {
      result.set("category", this.category as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransactionCategory::class.java)) {
      result.set("category", this.category as Serializable)
    } else {
      throw UnsupportedOperationException(TransactionCategory::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransactionDetailsFragmentArgs {
      // Set before reading, so the Bundle unmarshals category with this class's loader when it was
      // stored as Parcelable or Serializable.
      bundle.setClassLoader(TransactionDetailsFragmentArgs::class.java.classLoader)
      val __transactionId : String?
      if (bundle.containsKey("transactionId")) {
        __transactionId = bundle.getString("transactionId")
        // A key that is present but holds null is rejected just like a missing key, only with a
        // different message.
        if (__transactionId == null) {
          throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
      }
      val __category : TransactionCategory?
      if (bundle.containsKey("category")) {
        if (Parcelable::class.java.isAssignableFrom(TransactionCategory::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionCategory::class.java)) {
          // Reads the value however it was stored. A value of some other type fails the cast with
          // ClassCastException instead of IllegalArgumentException.
          __category = bundle.get("category") as TransactionCategory?
        } else {
          throw UnsupportedOperationException(TransactionCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__category == null) {
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      return TransactionDetailsFragmentArgs(__transactionId, __category)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransactionDetailsFragmentArgs {
      // The rules are the same as in fromBundle: each key must be present and non-null, or
      // IllegalArgumentException is thrown.
      val __transactionId : String?
      if (savedStateHandle.contains("transactionId")) {
        __transactionId = savedStateHandle["transactionId"]
        if (__transactionId == null) {
          throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
      }
      val __category : TransactionCategory?
      if (savedStateHandle.contains("category")) {
        // The class check only rejects a TransactionCategory that implements neither interface,
        // and the stored value is read back without any further conversion.
        if (Parcelable::class.java.isAssignableFrom(TransactionCategory::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionCategory::class.java)) {
          __category = savedStateHandle["category"]
        } else {
          throw UnsupportedOperationException(TransactionCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__category == null) {
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      // The result is built only after both values pass their checks, so a half-filled instance is
      // never returned.
      return TransactionDetailsFragmentArgs(__transactionId, __category)
    }
  }
}
