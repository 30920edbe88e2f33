/*
 * Wraps the "header" string resource id given to the request-details screen and moves it between
 * the argument object, a Bundle and a SavedStateHandle. Both from* methods need the key to match
 * the literal that the to* methods write. Both return the default resource id when the key is
 * missing, so callers can navigate here with no arguments.
 */
package com.norledex.rallaren.fulfillmoney.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.R

data class RallarenFulfillMoneyRequestDetailsFragmentArgs(
  val header: Int = R.string.rallaren_header_content_description
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("header", this.header)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Stores the Int under the same key that fromSavedStateHandle checks with contains.
    result.set("header", this.header)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RallarenFulfillMoneyRequestDetailsFragmentArgs {
      bundle.classLoader = RallarenFulfillMoneyRequestDetailsFragmentArgs::class.java.classLoader
      val __header : Int
      if (bundle.containsKey("header")) {
        __header = bundle.getInt("header")
      } else {
        __header = R.string.rallaren_header_content_description
      }
      return RallarenFulfillMoneyRequestDetailsFragmentArgs(__header)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RallarenFulfillMoneyRequestDetailsFragmentArgs {
      val __header : Int?
      if (savedStateHandle.contains("header")) {
        __header = savedStateHandle["header"]
        // Throws instead of defaulting, so a null placed under the key fails when it is read.
        if (__header == null) {
          throw IllegalArgumentException("Argument \"header\" of type reference does not support null values")
        }
      } else {
        __header = R.string.rallaren_header_content_description
      }
      return RallarenFulfillMoneyRequestDetailsFragmentArgs(__header)
    }
  }
}
