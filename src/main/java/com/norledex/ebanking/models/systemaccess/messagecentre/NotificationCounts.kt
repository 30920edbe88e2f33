/*
 * Holds three message-centre counts, each defaulting to zero when omitted.
 */
package com.norledex.ebanking.models.systemaccess.messagecentre

data class NotificationCounts(
        val totalMessageCount: Int = 0,
        val newMessageCount: Int = 0,
        val unreadMessageCount: Int = 0)
