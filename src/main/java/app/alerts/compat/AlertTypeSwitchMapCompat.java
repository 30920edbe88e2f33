/*
 * Maps AlertType constants to case numbers 1 to 6 in a table filled once, when the class is
 * initialized, so that a switch over an alert type can branch on an int looked up by ordinal. Each
 * store sits in its own try block, so a constant missing from the AlertType loaded at run time is
 * skipped and the other slots still fill.
 */
package app.alerts.compat;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;

public abstract class AlertTypeSwitchMapCompat {
    /**
     * One slot per AlertType value, indexed by ordinal; a slot that is not set below keeps 0,
     * which matches no case number.
     */
    public static final int[] $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertType = new int[AlertType.values().length];

    static {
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
            $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertType[AlertType.ALERT_TYPE_LOW_BALANCE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertType[AlertType.ALERT_TYPE_IGNITE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
