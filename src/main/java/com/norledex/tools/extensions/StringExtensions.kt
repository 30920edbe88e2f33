package com.norledex.tools.extensions

/** Keeps only the digits of the text, e.g. of a phone number typed with separators. */
fun String.filterNonNumbers(): String = filter { it.isDigit() }

/** The text, or null when it is null or empty. */
fun CharSequence?.toStringOrNullIfEmpty(): String? = if (isNullOrEmpty()) null else toString()
