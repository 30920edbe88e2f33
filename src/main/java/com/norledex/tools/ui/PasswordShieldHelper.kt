/*
 * Shows the password field's end icon only while its own edit text has focus, and on any other
 * focus change resets the input to masked password text.
 */
package com.norledex.tools.ui

import android.text.InputType
import android.view.View
import com.google.android.material.textfield.TextInputLayout

internal class PasswordShieldHelper(val passwordLayout: TextInputLayout) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val showEndIcon = hasFocus && view === passwordLayout.editText
        passwordLayout.isEndIconVisible = showEndIcon
        if (!showEndIcon) {
            passwordLayout.editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }
}
