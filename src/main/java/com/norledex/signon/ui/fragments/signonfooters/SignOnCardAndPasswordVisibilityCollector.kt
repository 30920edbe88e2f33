/*
 * Mirrors the password-visibility flag from a flow onto the password field. A true value shows
 * plain text and the show icon; false masks the text and shows the hide icon.
 */
package com.norledex.signon.ui.fragments.signonfooters

import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import androidx.core.content.res.ResourcesCompat
import com.norledex.signon.R
import kotlinx.coroutines.flow.FlowCollector

class SignOnCardAndPasswordVisibilityCollector(private val fragment: SignOnCardAndPasswordFormFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The flow must emit Booleans or this cast throws.
        val isPasswordVisible = value as Boolean
        with(fragment.binding.passwordField.editText) {
            // The selection is read before the transformation is swapped and set back afterwards,
            // so the cursor or highlighted range stays where the user left it.
            val startSelection = selectionStart
            val endSelection = selectionEnd
            transformationMethod = if(isPasswordVisible) SingleLineTransformationMethod() else PasswordTransformationMethod()
            setSelection(startSelection, endSelection)
        }
        val drawable =
            ResourcesCompat.getDrawable(fragment.resources, if(isPasswordVisible) R.drawable.ic_show_password else R.drawable.ic_hide_password, null)
        fragment.binding.passwordField.leftDrawable.setImageDrawable(drawable)
    }
}
