/*
 * Holds the sheet's navigation arguments, a header string resource id and a display mode, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "header" and "mode".
 * When a key is absent, the from methods fall back to the same defaults as the constructor. A
 * reflection check at runtime decides whether mode is stored as Parcelable or as Serializable. If
 * BaseFragment.Mode implements neither, the to methods leave mode out, and the from methods throw
 * UnsupportedOperationException when the key is present.
 */
package com.norledex.rallaren.bottomsheet.notificationpreference

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

data class RallarenNotificationPreferenceBottomSheetFragmentArgs(
  val header: Int = R.string.rallaren_notify_by_bottom_sheet_title,
  val mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("header", this.header)
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable. If Mode is an enum, it takes the Serializable branch, because every Java enum is
    // Serializable.
    if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
      result.putParcelable("mode", this.mode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
      result.putSerializable("mode", this.mode as Serializable)
    }
    return result
  }

  /**
   * Uses the same keys and the same type checks as toBundle, so fromSavedStateHandle reads back
   * exactly what this writes.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("header", this.header)
    if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
      result.set("mode", this.mode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
      result.set("mode", this.mode as Serializable)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RallarenNotificationPreferenceBottomSheetFragmentArgs {
      // Sets the bundle's class loader so a Parcelable mode can be unmarshalled with the loader of
      // this class.
      bundle.setClassLoader(RallarenNotificationPreferenceBottomSheetFragmentArgs::class.java.classLoader)
      val __header : Int
      // Only a missing key falls back to the default title. A present key is read with getInt as
      // stored.
      if (bundle.containsKey("header")) {
        __header = bundle.getInt("header")
      } else {
        __header = R.string.rallaren_notify_by_bottom_sheet_title
      }
      val __mode : BaseFragment.Mode?
      if (bundle.containsKey("mode")) {
        if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java) ||
            Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
          // A key that is present but holds null does not fall back to BOTTOM_SHEET. It raises
          // IllegalArgumentException instead.
          __mode = bundle.get("mode") as BaseFragment.Mode?
          if (__mode == null) {
            throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(BaseFragment.Mode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __mode = BaseFragment.Mode.BOTTOM_SHEET
      }
      return RallarenNotificationPreferenceBottomSheetFragmentArgs(__header, __mode)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RallarenNotificationPreferenceBottomSheetFragmentArgs {
      val __header : Int?
      if (savedStateHandle.contains("header")) {
        // Values in the handle are boxed, so a stored null is possible here, unlike with getInt on
        // a Bundle. It is rejected rather than replaced with the default.
        __header = savedStateHandle["header"]
        if (__header == null) {
          throw IllegalArgumentException("Argument \"header\" of type reference does not support null values")
        }
      } else {
        __header = R.string.rallaren_notify_by_bottom_sheet_title
      }
      val __mode : BaseFragment.Mode?
      if (savedStateHandle.contains("mode")) {
        if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java) ||
            Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
          __mode = savedStateHandle["mode"]
          if (__mode == null) {
            throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(BaseFragment.Mode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __mode = BaseFragment.Mode.BOTTOM_SHEET
      }
      return RallarenNotificationPreferenceBottomSheetFragmentArgs(__header, __mode)
    }
  }
}
