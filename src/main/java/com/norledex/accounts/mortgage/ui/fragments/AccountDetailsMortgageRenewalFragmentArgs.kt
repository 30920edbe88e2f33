/*
 * Holds the two navigation arguments of a mortgage renewal fragment: a required renewal status and
 * a product that may be null. toBundle and toSavedStateHandle write both values under the keys
 * "mortgageStatus" and "mortgageProduct", and fromBundle and fromSavedStateHandle read them back
 * under the same keys, so the four methods must keep those keys in step. Each value is stored as
 * Parcelable if its class implements that interface, else as Serializable, else the call throws
 * UnsupportedOperationException. Reading throws IllegalArgumentException when either key is absent
 * or when the status is null.
 */
package com.norledex.accounts.mortgage.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.accounts.mortgage.data.models.MortgageProduct
import com.norledex.accounts.mortgage.data.models.MortgageRenewalStatus
import java.io.Serializable
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
data class AccountDetailsMortgageRenewalFragmentArgs(val mortgageStatus: MortgageRenewalStatus, val mortgageProduct: MortgageProduct?) :
    NavArgs {
    /**
     * Builds a new Bundle on each call. The type checks test the declared classes, not the runtime
     * values, so the same branch is taken on every call, and the exception branches run only if a
     * model class implements neither interface.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is always written
        // with putParcelable. Enums reach the Serializable branch because every Java enum is
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(MortgageRenewalStatus::class.java)) {
            result.putParcelable("mortgageStatus", this.mortgageStatus as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MortgageRenewalStatus::class.java)) {
            result.putSerializable("mortgageStatus", this.mortgageStatus as Serializable)
        } else {
            throw UnsupportedOperationException(MortgageRenewalStatus::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(MortgageProduct::class.java)) {
            // The nullable cast lets a null product be stored as a null entry, so the key is still
            // present and the readers accept it.
            result.putParcelable("mortgageProduct", this.mortgageProduct as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MortgageProduct::class.java)) {
            result.putSerializable("mortgageProduct", this.mortgageProduct as Serializable?)
        } else {
            throw UnsupportedOperationException(MortgageProduct::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }


    /**
     * Mirrors toBundle with the same keys and the same Parcelable-before-Serializable order,
     * writing through the indexed setter of a new SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MortgageRenewalStatus::class.java)) {
            result["mortgageStatus"] = this.mortgageStatus as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(MortgageRenewalStatus::class.java)) {
            result["mortgageStatus"] = this.mortgageStatus as Serializable
        } else {
            throw UnsupportedOperationException(
                MortgageRenewalStatus::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(MortgageProduct::class.java)) {
            // A null product is still written under its key, so contains() returns true when
            // fromSavedStateHandle reads it back.
            result["mortgageProduct"] = this.mortgageProduct as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(MortgageProduct::class.java)) {
            result["mortgageProduct"] = this.mortgageProduct as Serializable?
        } else {
            throw UnsupportedOperationException(
                MortgageProduct::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountDetailsMortgageRenewalFragmentArgs {
            // The Bundle needs a class loader that can see the app's model classes before
            // bundle.get can rebuild custom Parcelable values, so this must run before any read.
            bundle.setClassLoader(AccountDetailsMortgageRenewalFragmentArgs::class.java.classLoader)
            val __mortgageStatus: MortgageRenewalStatus
            // The status fails in two ways: a missing key throws, and a key holding null also
            // throws. A value of another type fails at the cast with ClassCastException.
            if (bundle.containsKey("mortgageStatus")) {
                val parcelableMortgageStatus =
                    if (Parcelable::class.java.isAssignableFrom(MortgageRenewalStatus::class.java) || Serializable::class.java.isAssignableFrom(
                            MortgageRenewalStatus::class.java
                        )
                    ) {
                        // bundle.get returns the stored object however it was written, so one read
                        // covers both the Parcelable and the Serializable case.
                        bundle.get("mortgageStatus")
                    } else {
                        throw UnsupportedOperationException(
                            MortgageRenewalStatus::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                __mortgageStatus = if (parcelableMortgageStatus != null) {
                    parcelableMortgageStatus as MortgageRenewalStatus
                } else {
                    throw IllegalArgumentException("Argument \"mortgageStatus\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mortgageStatus\" is missing and does not have an android:defaultValue")
            }

            val __mortgageProduct: MortgageProduct?
            if (bundle.containsKey("mortgageProduct")) {
                val parcelableMortgageProduct =
                    if (Parcelable::class.java.isAssignableFrom(MortgageProduct::class.java) || Serializable::class.java.isAssignableFrom(
                            MortgageProduct::class.java
                        )
                    ) {
                        bundle.get("mortgageProduct")
                    } else {
                        throw UnsupportedOperationException(
                            MortgageProduct::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                // Unlike the status, a null product is accepted and only a missing key fails. For
                // example, a Bundle made by toBundle with mortgageProduct = null gives args whose
                // product is null.
                __mortgageProduct = parcelableMortgageProduct as MortgageProduct?
            } else {
                throw IllegalArgumentException("Required argument \"mortgageProduct\" is missing and does not have an android:defaultValue")
            }

            return AccountDetailsMortgageRenewalFragmentArgs(__mortgageStatus, __mortgageProduct)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountDetailsMortgageRenewalFragmentArgs {
            // Declared nullable so the result of get can be checked. After the null check Kotlin
            // smart-casts it to the non-null type that the constructor needs.
            val __mortgageStatus: MortgageRenewalStatus?
            if (savedStateHandle.contains("mortgageStatus")) {
                if (Parcelable::class.java.isAssignableFrom(MortgageRenewalStatus::class.java) || Serializable::class.java.isAssignableFrom(
                        MortgageRenewalStatus::class.java
                    )
                ) {
                    __mortgageStatus = savedStateHandle.get<MortgageRenewalStatus?>("mortgageStatus")
                    if (__mortgageStatus == null) {
                        throw IllegalArgumentException("Argument \"mortgageStatus\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(
                        MortgageRenewalStatus::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"mortgageStatus\" is missing and does not have an android:defaultValue")
            }

            val __mortgageProduct: MortgageProduct?
            if (savedStateHandle.contains("mortgageProduct")) {
                __mortgageProduct = if (Parcelable::class.java.isAssignableFrom(MortgageProduct::class.java) || Serializable::class.java.isAssignableFrom(
                        MortgageProduct::class.java
                    )
                ) {
                    // The key is already known to exist, so a null here means a null was stored,
                    // and it is passed through as an absent product.
                    savedStateHandle.get<MortgageProduct?>("mortgageProduct")
                } else {
                    throw UnsupportedOperationException(
                        MortgageProduct::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"mortgageProduct\" is missing and does not have an android:defaultValue")
            }

            return AccountDetailsMortgageRenewalFragmentArgs(__mortgageStatus, __mortgageProduct)
        }
    }
}
