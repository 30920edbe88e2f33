/*
 * Carries the same three required navigation arguments as OtvcIdentityVerificationFragmentArgs,
 * for the push variant of the verification screen, and converts them to and from a Bundle or a
 * SavedStateHandle. Both classes use the same key strings, otvcData, continuationId and
 * passwordResetFlow, so a Bundle written by either can be read by the other. OtvcData goes in as
 * Parcelable if its class implements it, else as Serializable, else the conversion throws. Each
 * reader throws IllegalArgumentException for a missing key or a null object value.
 */
package com.norledex.otvc.verification.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.android.mobi.banking.service.models.OtvcData
import java.io.Serializable

data class OtvcIdentityVerificationPushFragmentArgs(
    val otvcData: OtvcData,
    val continuationId: String,
    val passwordResetFlow: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The branch depends only on the OtvcData class, so it is the same for every instance;
    // Parcelable wins when both interfaces are implemented.
    if (Parcelable::class.java.isAssignableFrom(OtvcData::class.java)) {
      result.putParcelable("otvcData", this.otvcData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OtvcData::class.java)) {
      result.putSerializable("otvcData", this.otvcData as Serializable)
    } else {
      throw UnsupportedOperationException(OtvcData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("continuationId", this.continuationId)
    result.putBoolean("passwordResetFlow", this.passwordResetFlow)
    return result
  }

  /**
   * Builds a fresh handle with the same keys as toBundle, so fromSavedStateHandle can read it
   * back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OtvcData::class.java)) {
      result.set("otvcData", this.otvcData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OtvcData::class.java)) {
      result.set("otvcData", this.otvcData as Serializable)
    } else {
      throw UnsupportedOperationException(OtvcData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("continuationId", this.continuationId)
    result.set("passwordResetFlow", this.passwordResetFlow)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OtvcIdentityVerificationPushFragmentArgs {
      // Points the Bundle at this class's loader before any read, so a stored Parcelable or
      // Serializable OtvcData can be rebuilt.
      bundle.setClassLoader(OtvcIdentityVerificationPushFragmentArgs::class.java.getClassLoader())
      val __otvcData : OtvcData?
      if (bundle.containsKey("otvcData")) {
        if (Parcelable::class.java.isAssignableFrom(OtvcData::class.java) ||
            Serializable::class.java.isAssignableFrom(OtvcData::class.java)) {
          // The cast accepts null, which the check below turns into a specific error; a value of
          // another type fails with ClassCastException.
          __otvcData = bundle.get("otvcData") as OtvcData?
        } else {
          throw UnsupportedOperationException(OtvcData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__otvcData == null) {
          throw IllegalArgumentException("Argument \"otvcData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"otvcData\" is missing and does not have an android:defaultValue")
      }
      val __continuationId : String?
      if (bundle.containsKey("continuationId")) {
        // getString returns null both for a stored null and for a non-String value under the key,
        // and the check below rejects either case.
        __continuationId = bundle.getString("continuationId")
        if (__continuationId == null) {
          throw IllegalArgumentException("Argument \"continuationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"continuationId\" is missing and does not have an android:defaultValue")
      }
      val __passwordResetFlow : Boolean
      // The presence check matters because getBoolean would return false for a missing key; here a
      // missing flag is always an error, never a default.
      if (bundle.containsKey("passwordResetFlow")) {
        __passwordResetFlow = bundle.getBoolean("passwordResetFlow")
      } else {
        throw IllegalArgumentException("Required argument \"passwordResetFlow\" is missing and does not have an android:defaultValue")
      }
      return OtvcIdentityVerificationPushFragmentArgs(__otvcData, __continuationId,
          __passwordResetFlow)
    }

    /**
     * Follows fromBundle step for step but reads nullable boxed values, so each of the three
     * values, including the boolean, is checked for null.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OtvcIdentityVerificationPushFragmentArgs {
      val __otvcData : OtvcData?
      if (savedStateHandle.contains("otvcData")) {
        if (Parcelable::class.java.isAssignableFrom(OtvcData::class.java) ||
            Serializable::class.java.isAssignableFrom(OtvcData::class.java)) {
          __otvcData = savedStateHandle.get<OtvcData?>("otvcData")
        } else {
          throw UnsupportedOperationException(OtvcData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__otvcData == null) {
          throw IllegalArgumentException("Argument \"otvcData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"otvcData\" is missing and does not have an android:defaultValue")
      }
      val __continuationId : String?
      if (savedStateHandle.contains("continuationId")) {
        __continuationId = savedStateHandle.get<String?>("continuationId")
        if (__continuationId == null) {
          throw IllegalArgumentException("Argument \"continuationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"continuationId\" is missing and does not have an android:defaultValue")
      }
      val __passwordResetFlow : Boolean?
      if (savedStateHandle.contains("passwordResetFlow")) {
        // For example, a handle holding passwordResetFlow = null passes the contains check and
        // then throws below, because a boolean argument has no null form.
        __passwordResetFlow = savedStateHandle.get<Boolean?>("passwordResetFlow")
        if (__passwordResetFlow == null) {
          throw IllegalArgumentException("Argument \"passwordResetFlow\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"passwordResetFlow\" is missing and does not have an android:defaultValue")
      }
      // All three values are non-null after the checks, so smart casts let them pass to the
      // non-null constructor parameters.
      return OtvcIdentityVerificationPushFragmentArgs(__otvcData, __continuationId,
          __passwordResetFlow)
    }
  }
}
