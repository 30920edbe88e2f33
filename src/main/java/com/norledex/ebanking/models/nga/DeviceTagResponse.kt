/*
 * Wraps one non-null device tag string.
 */
package com.norledex.ebanking.models.nga

data class DeviceTagResponse (val deviceTag: String)
