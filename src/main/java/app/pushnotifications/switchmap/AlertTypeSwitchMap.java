/*
 * Builds a table indexed by AlertType ordinal that gives each handled alert type a case number
 * from 1 to 5, so a switch can branch on the number instead of the constant.
 */
package app.pushnotifications.switchmap;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;

/**
 * Ordinal lookup table for switches over {@link AlertType}.
 */
public abstract class AlertTypeSwitchMap {
    /**
     * Sized to the current number of AlertType constants; slots never assigned stay 0, which
     * matches no case.
     */
    public static final int[] $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertType = new int[AlertType.values().length];

    static {
        // Each assignment has its own try, so a constant absent from the AlertType loaded at run
        // time raises a NoSuchFieldError that skips only that entry.
        try {
            $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertType[AlertType.ALERT_TYPE_FRAUD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertType[AlertType.ALERT_TYPE_TRANSACTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertType[AlertType.ALERT_TYPE_REMINDER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertType[AlertType.ALERT_TYPE_INSIGHTS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertType[AlertType.ALERT_TYPE_IGNITE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
