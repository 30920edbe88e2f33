/*
 * Holds the error dialog's three arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys errorMessage, headerMessage and closeChat. Both readers require
 * every key to be present, even the nullable header. They throw IllegalArgumentException when a
 * key is missing or when a non-null argument holds null.
 */
package com.norledex.chat.chatbot.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
public data class ErrorDialogFragmentArgs(
  public val errorMessage: String,
  public val headerMessage: String?,
  public val closeChat: Boolean,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("errorMessage", this.errorMessage)
    __result.putString("headerMessage", this.headerMessage)
    __result.putBoolean("closeChat", this.closeChat)
    return __result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    // Because the same three keys are written here, fromSavedStateHandle applied to this result
    // yields args equal to this data class.
    __result["errorMessage"] = this.errorMessage
    __result["headerMessage"] = this.headerMessage
    __result["closeChat"] = this.closeChat
    return __result
  }

  override fun toString() : String {
    return "ErrorDialogFragmentArgs(errorMessage=" + errorMessage + ", headerMessage=" + headerMessage +
        ", closeChat=" + closeChat + ")"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ErrorDialogFragmentArgs {
      // The class loader is set before the first read so the Bundle unparcels its values with this
      // class's loader.
      bundle.setClassLoader(ErrorDialogFragmentArgs::class.java.classLoader)
      val __errorMessage : String?
      if (bundle.containsKey("errorMessage")) {
        __errorMessage = bundle.getString("errorMessage")
        // getString returns null both for a stored null and for a non-String value under the key,
        // and either case ends in this exception.
        if (__errorMessage == null) {
          throw IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorMessage\" is missing and does not have an android:defaultValue")
      }
      val __headerMessage : String?
      if (bundle.containsKey("headerMessage")) {
        // A null header is accepted because headerMessage is nullable; only a missing key fails.
        __headerMessage = bundle.getString("headerMessage")
      } else {
        throw IllegalArgumentException("Required argument \"headerMessage\" is missing and does not have an android:defaultValue")
      }
      val __closeChat : Boolean
      if (bundle.containsKey("closeChat")) {
        // getBoolean falls back to false when the stored value is not a Boolean, so this path
        // needs no null check, unlike the SavedStateHandle path.
        __closeChat = bundle.getBoolean("closeChat")
      } else {
        throw IllegalArgumentException("Required argument \"closeChat\" is missing and does not have an android:defaultValue")
      }
      return ErrorDialogFragmentArgs(__errorMessage, __headerMessage, __closeChat)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ErrorDialogFragmentArgs {
      val __errorMessage : String?
      if (savedStateHandle.contains("errorMessage")) {
        __errorMessage = savedStateHandle["errorMessage"]
        if (__errorMessage == null) {
          throw IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorMessage\" is missing and does not have an android:defaultValue")
      }
      val __headerMessage : String?
      if (savedStateHandle.contains("headerMessage")) {
        __headerMessage = savedStateHandle["headerMessage"]
      } else {
        throw IllegalArgumentException("Required argument \"headerMessage\" is missing and does not have an android:defaultValue")
      }
      val __closeChat : Boolean?
      if (savedStateHandle.contains("closeChat")) {
        __closeChat = savedStateHandle["closeChat"]
        // A SavedStateHandle can hold null under a key, so a null closeChat is rejected here
        // before it reaches the non-null Boolean field.
        if (__closeChat == null) {
          throw IllegalArgumentException("Argument \"closeChat\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"closeChat\" is missing and does not have an android:defaultValue")
      }
      return ErrorDialogFragmentArgs(__errorMessage, __headerMessage, __closeChat)
    }
  }
}
