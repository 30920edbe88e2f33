/*
 * Turns a device-registration response DTO into a model by mapping the status string onto the
 * registration-status enum and copying the nickname.
 */
package com.norledex.ebanking.converters

import com.norledex.ebanking.dtos.nga.DeviceResponseDto
import com.norledex.ebanking.models.nga.DeviceRegistrationStatus
import com.norledex.ebanking.models.nga.DeviceResponse

class DeviceResponseDtoConverter {

    companion object {

        fun convert(dto: DeviceResponseDto): DeviceResponse {
            val status = try {
                java.lang.Enum.valueOf(
                    DeviceRegistrationStatus::class.java,
                    dto.status
                )
            } catch (ex: IllegalArgumentException) {
                null
            }
            return DeviceResponse(
                status ?: DeviceRegistrationStatus.UNKNOWN,
                dto.nickname
            )
        }
    }
}
