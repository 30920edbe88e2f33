/*
 * Lists the ways a user can be notified (email, text message or both), each tied to the string
 * resource that labels it, and resolves resource ids back to constants. Since get returns a
 * default rather than failing, callers can check contains first to learn whether an id is one of
 * these.
 */
package com.norledex.ebanking.models.interfaces

import com.norledex.ebanking.R
import com.norledex.tools.interfaces.StringResourceEnum

enum class NotificationPreference(notificationPreferenceId: Int) : StringResourceEnum {
    EMAIL(R.string.rallaren_notify_by_bottom_sheet_email){
        override fun getStringResourceId() = R.string.rallaren_notify_by_bottom_sheet_email
    },
    SMS(R.string.rallaren_notify_by_bottom_sheet_textmessage){
        override fun getStringResourceId() = R.string.rallaren_notify_by_bottom_sheet_textmessage
    },
    EMAIL_AND_SMS(R.string.rallaren_notify_by_bottom_sheet_email_and_textmessage){
        override fun getStringResourceId() = R.string.rallaren_notify_by_bottom_sheet_email_and_textmessage
    };

    companion object {
        fun contains(value: Int): Boolean {
            for (notificationPreference in values()) {
                if (notificationPreference.stringResourceId == value) {
                    return true
                }
            }
            return false
        }

        /**
         * Scans in declaration order and returns the first constant whose resource id equals
         * value, so EMAIL comes back both for its own id and for any unknown one.
         */
        fun get(value: Int): NotificationPreference {
            for (notificationPreference in values()) {
                if (notificationPreference.stringResourceId == value) {
                    return notificationPreference
                }
            }
            return EMAIL
        }
    }
}
