/*
 * Keeps a TextInputLayout's text across state saves by writing it into a Bundle under a
 * caller-chosen key, and later reading it back.
 */
package com.norledex.profile.ui.extension

import android.os.Bundle
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.restoreStateOrDefault(
    savedInstanceState: Bundle?,
    key: String,
    sequence: CharSequence?
) {
    // When no saved Bundle exists, or the key holds no value, the supplied default is used
    // instead.
    val notNullSequence = if (savedInstanceState != null) {
        val restored = savedInstanceState.getCharSequence(key)
        restored ?: sequence
    } else {
        sequence
    }

    // The EDITABLE buffer type keeps the restored text editable; nothing is set if the layout has
    // no EditText.
    this.editText?.setText(notNullSequence, TextView.BufferType.EDITABLE)
}

fun TextInputLayout.storeState(outState: Bundle?, key: String) {
    outState?.putCharSequence(key, this.editText?.text.toString())
}
