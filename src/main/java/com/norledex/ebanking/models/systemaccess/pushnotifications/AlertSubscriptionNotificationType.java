/*
 * Names how alert notifications are grouped, each with a camel-case code string.
 */
package com.norledex.ebanking.models.systemaccess.pushnotifications;

public enum AlertSubscriptionNotificationType
{
    MULTIPLE_CHANNELS("multipleChannels"),
    SINGLE_CHANNEL("singleChannel"),
    ACCOUNT_LIST("accountList");

    private final String code;

    AlertSubscriptionNotificationType(String code)
    {
        this.code = code;
    }

    public String getCode()
    {
        return this.code;
    }

    /**
     * Exact, case-sensitive lookup; any unmatched or null code yields MULTIPLE_CHANNELS, so
     * "SingleChannel" returns MULTIPLE_CHANNELS rather than SINGLE_CHANNEL.
     */
    public static AlertSubscriptionNotificationType find(String code)
    {
        for (AlertSubscriptionNotificationType item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }

        return AlertSubscriptionNotificationType.MULTIPLE_CHANNELS;
    }
}
