/*
 * Makes a TextView visible, renders its HTML text in compact mode, and runs the given callback on
 * every tap.
 */
package com.norledex.rallaren.emtfaq.utils

import android.text.Html
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.view.View.VISIBLE
import android.widget.TextView

fun TextView.setUpNeedMoreInfo(text: String, onClick: () -> Unit) {
    visibility = VISIBLE
    this.text = Html.fromHtml(text, FROM_HTML_MODE_COMPACT)
    setOnClickListener {
        onClick()
    }
}
