/*
 * Holds the "header" Int for the accept-or-decline screen and converts it to and from a Bundle or
 * SavedStateHandle. toBundle followed by fromBundle returns an equal instance: for example, header
 * = 42 is stored under "header" and read back as 42. A Bundle without that key gives
 * R.string.rallaren_header_content_description.
 */
package com.norledex.rallaren.fulfillmoney.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.R

data class RallarenFulfillMoneyRequestAcceptOrDeclineFragmentArgs(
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
    fun fromBundle(bundle: Bundle): RallarenFulfillMoneyRequestAcceptOrDeclineFragmentArgs {
      bundle.classLoader = RallarenFulfillMoneyRequestAcceptOrDeclineFragmentArgs::class.java.classLoader
      val __header : Int
      if (bundle.containsKey("header")) {
        // containsKey, not a zero check, decides whether the default is used, so a stored 0 is
        // kept as 0.
        __header = bundle.getInt("header")
      } else {
        __header = R.string.rallaren_header_content_description
      }
      return RallarenFulfillMoneyRequestAcceptOrDeclineFragmentArgs(__header)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RallarenFulfillMoneyRequestAcceptOrDeclineFragmentArgs {
      val __header : Int?
      if (savedStateHandle.contains("header")) {
        // The declared type of __header makes this an Int? lookup, and null is then checked
        // explicitly on the next line.
        __header = savedStateHandle["header"]
        if (__header == null) {
          throw IllegalArgumentException("Argument \"header\" of type reference does not support null values")
        }
      } else {
        __header = R.string.rallaren_header_content_description
      }
      return RallarenFulfillMoneyRequestAcceptOrDeclineFragmentArgs(__header)
    }
  }
}
