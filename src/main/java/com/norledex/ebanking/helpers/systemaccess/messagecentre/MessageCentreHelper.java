/*
 * Turns an unread-message count into badge text, a show-or-hide decision and an accessibility
 * description built from a string resource.
 */
package com.norledex.ebanking.helpers.systemaccess.messagecentre;

import android.app.Activity;

import com.norledex.ebanking.R;

public class MessageCentreHelper {

    public String getFormattedUnreadCount(int unreadCount) {

        // Clamps the badge text: 150 gives "99+", 0 or -3 gives "0", 42 gives "42".
        if (unreadCount > 99) {
            return "99+";
        } else if (unreadCount <= 0) {
            return "0";
        }

        return String.valueOf(unreadCount);
    }

    public boolean shouldShowNotificationCount(int unreadMessagesCount) {
        return unreadMessagesCount > 0;
    }

    public String getUnreadCountContentDescription(Activity activity, int unreadMessagesCount) {
        return String.format(activity.getString(R.string.message_centre_notification_unread_count), unreadMessagesCount);
    }
}
