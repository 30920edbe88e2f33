package com.norledex.faq.ui.utils

import android.util.Patterns

/**
 * True when the whole line is a web address. A single trailing '.' ends the sentence and is not
 * part of the address, so "x.com." counts as a link.
 */
fun String.isUrlLink(): Boolean = Patterns.WEB_URL.matcher(removeSuffix(".")).matches()
