package com.norledex.password.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.textfield.TextInputLayout

private fun all(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.children?.flatMap { all(it) } ?: emptySequence())

private fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]

/** The shown view that shows these words: a text, or an input layout's label. */
fun Activity.shown(words: Int): View = getString(words).let { w ->
    all(window.decorView).first { it.isShown && ((it as? TextInputLayout)?.hint?.toString() == w || (it as? TextView)?.text?.toString() == w) }
}

/** The text box that a user takes for the one named by these words: the box whose input layout shows them, else the first box below them. */
fun Activity.field(words: Int): EditText {
    val label = shown(words)
    if (label is TextInputLayout) return label.editText!!
    return all(window.decorView).filterIsInstance<EditText>().filter { it.isShown && top(it) >= top(label) + label.height }.minBy { top(it) }
}
