/*
 * Maps each stop-condition constant's ordinal to a small case number for switch statements: DATE
 * gives 1, NUMBER gives 2, and any other constant stays 0.
 */
package app.ui.listeners2;

import com.norledex.ebanking.types.StopCondition;

public abstract class StopConditionSwitchMap {
    public static final int[] $SwitchMap$com$cibc$ebanking$types$StopCondition = new int[StopCondition.values().length];

    static {
        try {
            $SwitchMap$com$cibc$ebanking$types$StopCondition[StopCondition.DATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$ebanking$types$StopCondition[StopCondition.NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
