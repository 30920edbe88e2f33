/*
 * Pairs a device's non-null registration status with an optional nickname.
 */
package com.norledex.ebanking.models.nga

data class DeviceResponse(val status: DeviceRegistrationStatus,
                          val nickname: String?)
