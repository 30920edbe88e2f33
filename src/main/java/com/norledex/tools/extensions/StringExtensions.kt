package com.norledex.tools.extensions

/** Keeps only the digits of the text, e.g. of a phone number typed with separators. */
fun String.filterNonNumbers(): String = filter { it.isDigit() }

/** The text, or null when it is null or empty. */
fun CharSequence?.toStringOrNullIfEmpty(): String? = if (isNullOrEmpty()) null else toString()

/** The text with a zero-width space between its characters (so a long value may wrap anywhere); null gives "". */
fun String?.insertZeroWithSpaces(): String = this?.toList()?.joinToString("\u200B") ?: ""
