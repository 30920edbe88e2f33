/*
 * Converts the review screen's single argument, which cheque side to show, between a typed value
 * and a Bundle or a SavedStateHandle. Writers and readers use the same "front" key, so renaming it
 * on one side only breaks lookups.
 */
package com.norledex.talvolor.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TalvoLorReviewFragmentArgs(
  val front: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("front", this.front)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("front", this.front)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TalvoLorReviewFragmentArgs {
      bundle.setClassLoader(TalvoLorReviewFragmentArgs::class.java.classLoader)
      val __front : Boolean
      // A missing key throws instead of defaulting to false, so navigating without the argument
      // fails when navArgs is first read.
      if (bundle.containsKey("front")) {
        __front = bundle.getBoolean("front")
      } else {
        throw IllegalArgumentException("Required argument \"front\" is missing and does not have an android:defaultValue")
      }
      return TalvoLorReviewFragmentArgs(__front)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TalvoLorReviewFragmentArgs {
      // Nullable because a SavedStateHandle can hold null under a present key, which is rejected
      // separately below.
      val __front : Boolean?
      if (savedStateHandle.contains("front")) {
        __front = savedStateHandle["front"]
        if (__front == null) {
          throw IllegalArgumentException("Argument \"front\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"front\" is missing and does not have an android:defaultValue")
      }
      return TalvoLorReviewFragmentArgs(__front)
    }
  }
}
