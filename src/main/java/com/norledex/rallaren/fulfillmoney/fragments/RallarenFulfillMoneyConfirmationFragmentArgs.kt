/*
 * Passes one Int, under the key "header", to the confirmation screen by writing it into a Bundle
 * or SavedStateHandle and reading it back. Each reader falls back to
 * R.string.rallaren_header_content_description when the key is absent, so an empty Bundle yields
 * the same value as the no-argument constructor.
 */
package com.norledex.rallaren.fulfillmoney.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.R

data class RallarenFulfillMoneyConfirmationFragmentArgs(
  val header: Int = R.string.rallaren_header_content_description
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
    fun fromBundle(bundle: Bundle): RallarenFulfillMoneyConfirmationFragmentArgs {
      // Sets the Bundle's class loader to this class's loader before any value is read from it.
      bundle.classLoader = RallarenFulfillMoneyConfirmationFragmentArgs::class.java.classLoader
      val __header : Int
      if (bundle.containsKey("header")) {
        __header = bundle.getInt("header")
      } else {
        __header = R.string.rallaren_header_content_description
      }
      return RallarenFulfillMoneyConfirmationFragmentArgs(__header)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RallarenFulfillMoneyConfirmationFragmentArgs {
      val __header : Int?
      if (savedStateHandle.contains("header")) {
        __header = savedStateHandle["header"]
        // A key that is present but mapped to null is rejected with an exception rather than
        // defaulted, unlike a missing key.
        if (__header == null) {
          throw IllegalArgumentException("Argument \"header\" of type reference does not support null values")
        }
      } else {
        __header = R.string.rallaren_header_content_description
      }
      return RallarenFulfillMoneyConfirmationFragmentArgs(__header)
    }
  }
}
