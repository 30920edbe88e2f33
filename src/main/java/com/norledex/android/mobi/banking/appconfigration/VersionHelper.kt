package com.norledex.android.mobi.banking.appconfigration

/**
 * Compares two version strings; true when currentVersion is lower than targetVersion.
 */
interface VersionHelper {
    fun isVersionLower(
            currentVersion : String,
            targetVersion : String
    ) : Boolean
}
