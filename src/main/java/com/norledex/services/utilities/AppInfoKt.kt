/*
 * Builds the client type as the device type followed by os_version and app_version query
 * parameters.
 */
package com.norledex.services.utilities

fun getClientType(isTablet: Boolean): String = "${getDeviceType(isTablet)}?os_version=${getOSVersion()}&app_version=${getAppVersion()}"
