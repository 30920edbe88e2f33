/*
 * Holds the status details screen's single navigation argument, a header string resource id, and
 * converts it to and from a Bundle or SavedStateHandle under the key "header". Both reading paths
 * fall back to the detail title when the key is absent.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.R

data class RallarenStatusDetailsFragmentArgs(
  @StringRes
  val header: Int = R.string.rallaren_transaction_history_detail_title
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("header", this.header)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("header", this.header)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RallarenStatusDetailsFragmentArgs {
      bundle.setClassLoader(RallarenStatusDetailsFragmentArgs::class.java.classLoader)
      val header : Int
      // With the key missing, the constructor's default is used, so an empty Bundle yields the
      // detail title.
      if (bundle.containsKey("header")) {
        header = bundle.getInt("header")
      } else {
        header = R.string.rallaren_transaction_history_detail_title
      }
      return RallarenStatusDetailsFragmentArgs(header)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RallarenStatusDetailsFragmentArgs {
      val header =
              if (savedStateHandle.contains("header")) {
        // A key that is present but holds null throws instead of falling back to the default.
        savedStateHandle.get<Int>("header") ?: throw IllegalArgumentException("Argument \"header\" of type reference does not support null values")
      } else {
        R.string.rallaren_transaction_history_detail_title
      }
      return RallarenStatusDetailsFragmentArgs(header)
    }
  }
}
