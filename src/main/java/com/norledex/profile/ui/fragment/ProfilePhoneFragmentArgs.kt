/*
 * Holds a required customer id and three optional CustomerPhone values, and converts them to and
 * from a Bundle and a SavedStateHandle under the same four keys: customerId, homePhone,
 * mobilePhone and businessPhone. The write methods, toBundle and toSavedStateHandle, store every
 * key, including a null phone. The read methods, fromBundle and fromSavedStateHandle, demand every
 * key. A container written by one side can therefore be read back by its partner. How each phone
 * is stored depends on whether CustomerPhone implements Parcelable or Serializable, tested on the
 * class rather than on the value.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.profile.data.models.CustomerPhone
import java.io.Serializable

/**
 * customerId must be non-null; each phone may be null, but the read methods still require that
 * phone's key to be present.
 */
@StabilityInferred(parameters = 1)
data class ProfilePhoneFragmentArgs(
  public val customerId: String,
  public val homePhone: CustomerPhone?,
  public val mobilePhone: CustomerPhone?,
  public val businessPhone: CustomerPhone?,
) : NavArgs {
  /**
   * Builds a fresh Bundle and writes a null phone as a null value under its key, which fromBundle
   * needs because it rejects a missing key.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("customerId", this.customerId)
    // The test looks at CustomerPhone's class, not at homePhone itself, so the same branch runs on
    // every call, even for null; Parcelable is preferred when the class implements both
    // interfaces.
    if (Parcelable::class.java.isAssignableFrom(CustomerPhone::class.java)) {
      result.putParcelable("homePhone", this.homePhone as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CustomerPhone::class.java)) {
      result.putSerializable("homePhone", this.homePhone as Serializable?)
    } else {
      // Reached only if CustomerPhone implements neither interface; the exception leaves toBundle
      // and no Bundle is returned.
      throw UnsupportedOperationException(CustomerPhone::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    if (Parcelable::class.java.isAssignableFrom(CustomerPhone::class.java)) {
      result.putParcelable("mobilePhone", this.mobilePhone as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CustomerPhone::class.java)) {
      result.putSerializable("mobilePhone", this.mobilePhone as Serializable?)
    } else {
      throw UnsupportedOperationException(CustomerPhone::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    if (Parcelable::class.java.isAssignableFrom(CustomerPhone::class.java)) {
      result.putParcelable("businessPhone", this.businessPhone as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CustomerPhone::class.java)) {
      result.putSerializable("businessPhone", this.businessPhone as Serializable?)
    } else {
      throw UnsupportedOperationException(CustomerPhone::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    // For args ("42", null, p, null) the Bundle holds four keys: customerId maps to "42",
    // mobilePhone to p, and homePhone and businessPhone to null.
    return result
  }

  /**
   * Mirrors toBundle through SavedStateHandle.set, writing the same keys so fromSavedStateHandle
   * can read them back; the casts only fix the static type passed to set and leave the stored
   * object unchanged.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("customerId", this.customerId)
    if (Parcelable::class.java.isAssignableFrom(CustomerPhone::class.java)) {
      result.set("homePhone", this.homePhone as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CustomerPhone::class.java)) {
      result.set("homePhone", this.homePhone as Serializable?)
    } else {
      throw UnsupportedOperationException(CustomerPhone::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    if (Parcelable::class.java.isAssignableFrom(CustomerPhone::class.java)) {
      result.set("mobilePhone", this.mobilePhone as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CustomerPhone::class.java)) {
      result.set("mobilePhone", this.mobilePhone as Serializable?)
    } else {
      throw UnsupportedOperationException(CustomerPhone::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    if (Parcelable::class.java.isAssignableFrom(CustomerPhone::class.java)) {
      result.set("businessPhone", this.businessPhone as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CustomerPhone::class.java)) {
      result.set("businessPhone", this.businessPhone as Serializable?)
    } else {
      throw UnsupportedOperationException(CustomerPhone::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProfilePhoneFragmentArgs {
      // Set before any read so that a Parcelable CustomerPhone is unmarshalled with this class's
      // loader, which can see the app's own classes.
      bundle.setClassLoader(ProfilePhoneFragmentArgs::class.java.classLoader)
      // customerId is checked first, so a missing or null id throws IllegalArgumentException
      // before any phone key is looked at.
      val __customerId : String?
      if (bundle.containsKey("customerId")) {
        __customerId = bundle.getString("customerId")
        // A present key holding null is rejected with its own message, separate from a missing
        // key; getString also gives null when the stored value is not a String.
        if (__customerId == null) {
          throw IllegalArgumentException("Argument \"customerId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerId\" is missing and does not have an android:defaultValue")
      }

      val __homePhone : CustomerPhone?
      if (bundle.containsKey("homePhone")) {
        // The type test only confirms that CustomerPhone is storable; the value is then read with
        // the untyped get and cast, and a stored null passes through as null.
        if (Parcelable::class.java.isAssignableFrom(CustomerPhone::class.java) ||
            Serializable::class.java.isAssignableFrom(CustomerPhone::class.java)) {
          __homePhone = bundle.get("homePhone") as CustomerPhone?
        } else {
          throw UnsupportedOperationException(CustomerPhone::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Although homePhone is nullable, its key is still required, so a Bundle lacking it throws
        // here instead of yielding a null phone.
        throw IllegalArgumentException("Required argument \"homePhone\" is missing and does not have an android:defaultValue")
      }

      val __mobilePhone : CustomerPhone?
      if (bundle.containsKey("mobilePhone")) {
        if (Parcelable::class.java.isAssignableFrom(CustomerPhone::class.java) ||
            Serializable::class.java.isAssignableFrom(CustomerPhone::class.java)) {
          __mobilePhone = bundle.get("mobilePhone") as CustomerPhone?
        } else {
          throw UnsupportedOperationException(CustomerPhone::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobilePhone\" is missing and does not have an android:defaultValue")
      }

      val __businessPhone : CustomerPhone?
      if (bundle.containsKey("businessPhone")) {
        if (Parcelable::class.java.isAssignableFrom(CustomerPhone::class.java) ||
            Serializable::class.java.isAssignableFrom(CustomerPhone::class.java)) {
          __businessPhone = bundle.get("businessPhone") as CustomerPhone?
        } else {
          throw UnsupportedOperationException(CustomerPhone::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"businessPhone\" is missing and does not have an android:defaultValue")
      }

      // Values reach the constructor in declaration order, so a Bundle made by toBundle from
      // ("42", null, p, null) yields those same four values.
      return ProfilePhoneFragmentArgs(__customerId, __homePhone, __mobilePhone, __businessPhone)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfilePhoneFragmentArgs {
      val __customerId : String?
      if (savedStateHandle.contains("customerId")) {
        // The value's type is inferred from the String? variable; only its nullness is then
        // checked.
        __customerId = savedStateHandle["customerId"]
        if (__customerId == null) {
          throw IllegalArgumentException("Argument \"customerId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerId\" is missing and does not have an android:defaultValue")
      }

      val __homePhone : CustomerPhone?
      if (savedStateHandle.contains("homePhone")) {
        if (Parcelable::class.java.isAssignableFrom(CustomerPhone::class.java) ||
            Serializable::class.java.isAssignableFrom(CustomerPhone::class.java)) {
          // As in fromBundle, an explicit null under the key is accepted, and only a missing key
          // throws.
          __homePhone = savedStateHandle["homePhone"]
        } else {
          throw UnsupportedOperationException(CustomerPhone::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"homePhone\" is missing and does not have an android:defaultValue")
      }

      val __mobilePhone : CustomerPhone?
      if (savedStateHandle.contains("mobilePhone")) {
        if (Parcelable::class.java.isAssignableFrom(CustomerPhone::class.java) ||
            Serializable::class.java.isAssignableFrom(CustomerPhone::class.java)) {
          __mobilePhone = savedStateHandle["mobilePhone"]
        } else {
          throw UnsupportedOperationException(CustomerPhone::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobilePhone\" is missing and does not have an android:defaultValue")
      }

      val __businessPhone : CustomerPhone?
      if (savedStateHandle.contains("businessPhone")) {
        if (Parcelable::class.java.isAssignableFrom(CustomerPhone::class.java) ||
            Serializable::class.java.isAssignableFrom(CustomerPhone::class.java)) {
          __businessPhone = savedStateHandle["businessPhone"]
        } else {
          throw UnsupportedOperationException(CustomerPhone::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"businessPhone\" is missing and does not have an android:defaultValue")
      }

      // Returns a new instance each call; nothing read from the handle is kept elsewhere.
      return ProfilePhoneFragmentArgs(__customerId, __homePhone, __mobilePhone, __businessPhone)
    }
  }
}
