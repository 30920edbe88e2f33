/*
 * Serializable wrapper around one nullable device tag string.
 */
package com.norledex.ebanking.models.nga

import java.io.Serializable

data class DeviceFetchParams(val deviceTag: String?) : Serializable
