/*
 * Abstracts the platform release version so callers can substitute it.
 */
package com.norledex.android.mobi.banking.main.helpers

interface VersionProvider {
    fun getReleaseVersion(): String
}
