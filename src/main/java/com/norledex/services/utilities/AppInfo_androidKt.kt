/*
 * Supplies app and device facts from Android APIs: the version name from the package manager, the
 * API level as the OS version, a device-type tag and whether accessibility is on. The version
 * lookup and the accessibility check both read the Koin-resolved context, so Koin must be started
 * first.
 */
package com.norledex.services.utilities

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.view.accessibility.AccessibilityManager

fun getAppVersion(): String = retrieveAppVersion(context)

fun getPlatformName(): String = "Android"

/**
 * The OS version is the numeric SDK level, such as "34", not the release name.
 */
fun getOSVersion(): String = Build.VERSION.SDK_INT.toString()

fun getDeviceType(isTablet: Boolean): String = if (isTablet) "mobile_android_tablet" else "mobile_android"

fun internalIsAccessibilityOn(): Boolean {
    val systemService = context.getSystemService(Context.ACCESSIBILITY_SERVICE)
    // A missing service, or one that is not an AccessibilityManager, yields false instead of
    // throwing.
    val accessibilityManager = systemService as? AccessibilityManager
    return accessibilityManager?.isEnabled ?: false
}

@Suppress("DEPRECATION")
@SuppressLint("PrivateApi")
fun retrieveAppVersion(context: Context): String {
    try {
        val packageManager: PackageManager = context.packageManager
        val packageInfo: PackageInfo = packageManager.getPackageInfo(context.packageName, 0)
        return "${packageInfo.versionName}"
    } catch (ignored: PackageManager.NameNotFoundException) {
    }
    // Reached only when the package lookup throws NameNotFoundException.
    return "Unknown Version"
}
