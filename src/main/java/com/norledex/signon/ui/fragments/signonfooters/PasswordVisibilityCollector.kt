/*
 * Applies each emitted password-visibility flag to the fragment's password field. True shows plain
 * single-line text with the ic_show_password icon, and false masks the text with the
 * ic_hide_password icon.
 */
package com.norledex.signon.ui.fragments.signonfooters

import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import androidx.core.content.res.ResourcesCompat
import com.norledex.signon.R
import kotlinx.coroutines.flow.FlowCollector

class PasswordVisibilityCollector(
    private val fragment: SignOnSecureTokenFormFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val isVisible = value
        fragment.binding.passwordField.editText.apply {
            // The selection is read before the transformation swap and restored after it, because
            // replacing the transformation method can reset the cursor while the user is typing.
            val startSelection = selectionStart
            val endSelection = selectionEnd
            transformationMethod = if (isVisible) SingleLineTransformationMethod() else PasswordTransformationMethod()
            setSelection(startSelection, endSelection)
        }

        val drawableRes = if (isVisible) R.drawable.ic_show_password else R.drawable.ic_hide_password
        fragment.binding.passwordField.leftDrawable.setImageDrawable(
            ResourcesCompat.getDrawable(fragment.resources, drawableRes, null)
        )
    }
}
