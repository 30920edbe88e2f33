/*
 * A link span whose click hands its URL to any ClickHandler tracked on the widget, not opening it;
 * untracked widgets ignore the click.
 */
package com.norledex.extensions

import android.text.style.URLSpan
import android.view.View
import androidx.databinding.adapters.ListenerUtil
import com.norledex.framework.ui.R

internal class ClickableURLSpan(url: String) : URLSpan(url) {
    override fun onClick(widget: View) {
        (ListenerUtil.getListener<Any>(widget, R.id.binding_listener) as ClickHandler?)
            ?.onClick(url)
    }
}
