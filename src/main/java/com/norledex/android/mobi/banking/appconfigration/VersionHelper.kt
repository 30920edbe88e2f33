/*
 * Compares version strings part by part as numbers, through an injectable interface and the String
 * extensions behind it.
 */
package com.norledex.android.mobi.banking.appconfigration

interface VersionHelper {
    fun isVersionLower(
            currentVersion : String,
            targetVersion : String
    ) : Boolean
}

/**
 * Keeps only digit characters, so "3rc1" gives 31.
 */
private fun String.parseDigits(): Int {
    var result = 0
    for (char in this) {
        if (char.isDigit()) {
            result = result * 10 + char.digitToInt()
        }
    }
    return result
}

/**
 * Blank input gives 0. "1.10" vs "1.9" is positive because 10 > 9. "1.2" vs "1.2.1" gives -1 for
 * having fewer parts, and "1.2.1" vs "1.2" gives 1.
 */
fun String.compareVersionTo(that: String, delimiter: String = "."): Int {
    if (this.isBlank() || that.isBlank()) return 0
    val thisSplits = split(delimiter)
    val thatSplits = that.split(delimiter)
    thisSplits.indices.forEach { index ->
        // We have fewer parts in the other version, so this is greater.
        if (thatSplits.size <= index) return 1
        val a = thisSplits[index].parseDigits()
        val b = thatSplits[index].parseDigits()
        val difference = a.compareTo(b)
        if (difference != 0) return difference
    }
    return if (thisSplits.size == thatSplits.size) 0 else -1
}

fun String.isVersionLower(that: String, delimiter: String = "."): Boolean {
    return this.compareVersionTo(that, delimiter) < 0
}
