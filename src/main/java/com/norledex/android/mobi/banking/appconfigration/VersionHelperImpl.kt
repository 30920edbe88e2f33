/*
 * Delegates to String.isVersionLower, splitting on a delimiter that defaults to a dot.
 */
package com.norledex.android.mobi.banking.appconfigration

internal class VersionHelperImpl(val delimiter : String = ".") : VersionHelper {
    override fun isVersionLower(currentVersion: String, targetVersion: String): Boolean {
        return currentVersion.isVersionLower(targetVersion, delimiter)
    }
}
