/*
 * Holds four int tables, one per alert enum, each indexed by a constant's ordinal() and holding a
 * small 1-based case number. All four are filled once in the static initializer, in field order. A
 * constant that is not listed keeps the default 0, which matches no numbered case. Each store sits
 * in its own try that swallows NoSuchFieldError, so if an enum lacks one of the named constants,
 * only that entry stays 0 and class initialization still completes.
 */
package app.alerts3;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;

public abstract class AlertSwitchMaps {

    /**
     * Sized from AlertContactType.values() so every ordinal has a slot; SMS_TYPE, EMAIL_TYPE and
     * PUSH_TYPE map to 1, 2 and 3.
     */
    public static final int[] $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertContactType = new int[AlertContactType.values().length];
    /**
     * Product category table: CREDIT 1, DEPOSIT 2, REGISTERED_INVESTMENT 3, NSOD 4. It is assigned
     * in the static block, where a static final field without an initializer must be set exactly
     * once.
     */
    public static final int[] $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertSubscriptionProductCategory;
    /**
     * Alert type table: ALERT_TYPE_FRAUD 1, TRANSACTION 2, REMINDER 3, INSIGHTS 4, IGNITE 5.
     */
    public static final int[] $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertType;
    /**
     * Product type table: DEP 1, PLC 2; every other product type reads as 0.
     */
    public static final int[] $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertSubscriptionProductType;

    static {
        // For example, if SMS_TYPE had ordinal 2, slot 2 of the contact table would become 1, and
        // a lookup by that ordinal would yield 1.
        try {
            $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertContactType[AlertContactType.SMS_TYPE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertContactType[AlertContactType.EMAIL_TYPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertContactType[AlertContactType.PUSH_TYPE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Each array is allocated before the try blocks that store into it; placing the allocation
        // after them would throw NullPointerException during class initialization.
        $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertSubscriptionProductCategory = new int[AlertSubscriptionProductCategory.values().length];
        try {
            $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertSubscriptionProductCategory[AlertSubscriptionProductCategory.CREDIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertSubscriptionProductCategory[AlertSubscriptionProductCategory.DEPOSIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertSubscriptionProductCategory[AlertSubscriptionProductCategory.REGISTERED_INVESTMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertSubscriptionProductCategory[AlertSubscriptionProductCategory.NSOD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertType = new int[AlertType.values().length];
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
        $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertSubscriptionProductType = new int[AlertSubscriptionProductType.values().length];
        try {
            $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertSubscriptionProductType[AlertSubscriptionProductType.DEP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$ebanking$models$systemaccess$pushnotifications$AlertSubscriptionProductType[AlertSubscriptionProductType.PLC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
