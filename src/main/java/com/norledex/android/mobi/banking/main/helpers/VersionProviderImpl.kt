/*
 * Returns the device's Android release version from Build.VERSION.RELEASE.
 */
package com.norledex.android.mobi.banking.main.helpers

import android.os.Build

class VersionProviderImpl : VersionProvider {
    override fun getReleaseVersion(): String = Build.VERSION.RELEASE
}
