/*
 * Lists the five registration states that DeviceResponse can carry.
 */
package com.norledex.ebanking.models.nga

enum class DeviceRegistrationStatus {
    DEVICE_AVAILABLE,
    DEVICE_PUSH_ENABLED,
    CUSTOMER_MUST_UNENROLL,
    DEVICE_UNAVAILABLE,
    UNKNOWN
}
