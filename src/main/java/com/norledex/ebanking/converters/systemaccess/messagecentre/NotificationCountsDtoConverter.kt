/*
 * Turns a message-centre counts DTO into a NotificationCounts model that holds its total, new and
 * unread counts. Both convert overrides narrow the base's nullable return type to non-null.
 */
package com.norledex.ebanking.converters.systemaccess.messagecentre

import com.norledex.ebanking.converters.BaseDtoConverter
import com.norledex.ebanking.dtos.systemaccess.messagecentre.DtoNotificationCounts
import com.norledex.ebanking.models.systemaccess.messagecentre.NotificationCounts

class NotificationCountsDtoConverter : BaseDtoConverter<NotificationCounts, DtoNotificationCounts>() {
    override fun createDtoArray(size: Int): Array<DtoNotificationCounts?> = emptyArray()

    override fun createModelArray(size: Int): Array<NotificationCounts?> = emptyArray()

    override fun convert(dto: DtoNotificationCounts?): NotificationCounts {
        return dto?.let {
            NotificationCounts(
                    it.totalMessageCount,
                    it.newMessageCount,
                    it.unreadMessageCount
            )
        } ?: NotificationCounts()
    }

    override fun convert(model: NotificationCounts?): DtoNotificationCounts {
        return DtoNotificationCounts()
    }
}
