/*
 * Holds the same AlertType-to-case-number table as the compat variant: case numbers 1 to 6, stored
 * at each constant's ordinal when the class initializes, so that a switch can branch on an int. If
 * a constant is absent at run time, its NoSuchFieldError is caught and only that store is skipped.
 */
package app.alerts2;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;

public abstract class AlertTypeSwitchMap {
    /**
     * Sized from AlertType.values(), so every ordinal has a slot; any slot left unset reads 0,
     * which no case number uses.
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
