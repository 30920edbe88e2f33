/*
 * Forwards Compose text-field edits to the profiling Compose support under a display name that
 * records whether the field is masked; determineSensitivity derives that flag from an explicit
 * flag, the keyboard type or the id.
 */
package com.tortazo.dalsalio.android.compose

import android.app.Activity
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import com.tortazo.dalsalio.TMXProfiling

object TMXTextField {

  /**
   * Ids equal to one of these entries count as sensitive even without masking or a password
   * keyboard.
   */
  private val sensitiveHints = arrayOf(
    "creditCardExpirationDate",
    "creditCardExpirationDay",
    "creditCardExpirationMonth",
    "creditCardExpirationYear",
    "creditCardNumber",
    "creditCardSecurityCode",
    "password",
    "newPassword",
    "oneTimeCode",
  )

  /**
   * Registers the target before reporting the change, and does so on every edit.
   */
  fun onValueChange(id: String, oldValue: String, newValue: String, masked: Boolean, activity: Activity) {
    val displayName = getDisplayName(id, masked)

    TMXProfiling.getInstance().jetpackComposeSupport.registerKeyboardTarget(displayName, masked, activity)
    TMXProfiling.getInstance().jetpackComposeSupport.keyboardTargetTextChanged(displayName, oldValue, newValue, activity)
  }

  fun determineSensitivity(id: String, masked: Boolean?, keyboardOptions: KeyboardOptions?): Boolean {
    if (masked == true) return true
    if(keyboardOptions?.keyboardType == KeyboardType.Password) { return true }
    if(keyboardOptions?.keyboardType == KeyboardType.NumberPassword) { return true }
    return sensitiveHints.contains(id)
  }

  /**
   * For example, id "pin" with masked true gives "password#pin".
   */
  fun getDisplayName(id: String, masked: Boolean): String {
    return "${if (masked) "password" else "text"}#$id"
  }
}
