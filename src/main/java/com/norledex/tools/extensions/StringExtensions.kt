package com.norledex.tools.extensions

/** Keeps only the digits of the text, e.g. of a phone number typed with separators. */
fun String.filterNonNumbers(): String = filter { it.isDigit() }
