package com.norledex.android.mobi.banking.appconfigration

/**
 * True when currentVersion is lower than targetVersion, comparing the numeric parts between the
 * delimiters from the left; a missing or non-numeric part counts as 0, so "5.2" equals "5.2.0".
 */
internal fun isVersionLower(currentVersion: String, targetVersion: String, delimiter: String): Boolean {
    val current = currentVersion.split(delimiter)
    val target = targetVersion.split(delimiter)
    for (index in 0 until maxOf(current.size, target.size)) {
        val currentPart = current.getOrNull(index)?.trim()?.toIntOrNull() ?: 0
        val targetPart = target.getOrNull(index)?.trim()?.toIntOrNull() ?: 0
        if (currentPart != targetPart) {
            return currentPart < targetPart
        }
    }
    return false
}
