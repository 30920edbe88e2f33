/*
 * Lists the message-centre alert categories, each tying the category name the server sends to a
 * tag, a title string resource and an icon drawable resource. Code holding a raw category name
 * turns it into a constant with fromValue, then reads the tag, title and icon from that constant.
 */
package com.norledex.ebanking.models.systemaccess.pushnotifications;

import com.norledex.ebanking.R;

public enum AlertType  {
    ALERT_TYPE_FRAUD("FRAUD", "fraud-prevention",R.string.systemaccess_message_centre_fraud_alert_title, R.drawable.ic_message_centre_fraud_prevention),
    ALERT_TYPE_TRANSACTION("TRANSACTION", "transactions", R.string.systemaccess_message_centre_transaction_alert_title, R.drawable.ic_message_centre_transactions),
    ALERT_TYPE_REMINDER("REMINDER", "reminders",R.string.systemaccess_message_centre_reminder_alert_title, R.drawable.ic_message_centre_reminder),
    ALERT_TYPE_INSIGHTS("INSIGHTS", "insights",R.string.systemaccess_message_centre_insights_alert_title, R.drawable.ic_message_centre_insights),
    ALERT_TYPE_IGNITE("PLANANDINSIGHTS", "digital-money-management",R.string.systemaccess_message_centre_ignite_alert_title, R.drawable.ic_message_centre_ignite),

    /**
     * These four entries have an empty category tag, unlike the five entries above them.
     */
    ALERT_TYPE_NEWS("NEWS", "",R.string.systemaccess_message_centre_news_alert_title, R.drawable.ic_message_centre_news_and_annoucements),
    ALERT_TYPE_SENT("SENT", "",R.string.systemaccess_message_centre_sent_alert_title, R.drawable.ic_message_centre_sent_email),
    ALERT_TYPE_REPLY("REPLY", "",R.string.systemaccess_message_centre_reply_alert_title, R.drawable.ic_message_centre_reply_email),
    ALERT_TYPE_LEGACY_ALERT("LEGACY_ALERT", "",R.string.systemaccess_message_centre_legacy_alert_title, R.drawable.ic_message_centre_legacy_alert),

    // low balance alert type
    ALERT_TYPE_LOW_BALANCE("LOW_BALANCE", "lowBalance",R.string.systemaccess_message_centre_reminder_alert_title, R.drawable.ic_message_centre_reminder),;


    /**
     * Matched by fromValue; for the Ignite entry it is PLANANDINSIGHTS, not IGNITE.
     */
    private final String categoryName;
    private final String categoryTag;
    /**
     * An Android string resource id, not text; the low balance entry reuses the reminder title,
     * and its icon likewise reuses the reminder drawable.
     */
    private final int description;
    private final int icon;

    AlertType(String categoryName, String categoryTag, int description, int icon) {
        this.categoryName = categoryName;
        this.categoryTag = categoryTag;
        this.description = description;
        this.icon = icon;
    }

    public String getCategoryName() { return categoryName; }

    public String getCategoryTag() { return categoryTag; }

    public int getDescription() { return description; }

    public int getIcon() { return icon; }

    /**
     * Returns the first constant in declaration order whose category name equals value ignoring
     * case, so fromValue("fraud") gives ALERT_TYPE_FRAUD; an unknown name or null gives null,
     * since equalsIgnoreCase(null) is false.
     */
    public static AlertType fromValue(String value) {
        for(AlertType alertType : values()){
            if(alertType.categoryName.equalsIgnoreCase(value)){
                return alertType;
            }
        }
        return null;
    }
}
