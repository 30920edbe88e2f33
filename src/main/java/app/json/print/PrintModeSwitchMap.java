/*
 * Maps each PrintMode constant's ordinal to a fixed case number, REGULAR to 1 and PRETTY to 2;
 * entries for other constants stay 0.
 */
package app.json.print;

import com.github.wnameless.json.flattener.PrintMode;

public abstract class PrintModeSwitchMap {

    public static final int[] $SwitchMap$com$github$wnameless$json$flattener$PrintMode = new int[PrintMode.values().length];

    static {
        // Each catch lets the class load even if that constant is absent from the enum.
        try {
            $SwitchMap$com$github$wnameless$json$flattener$PrintMode[PrintMode.REGULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$github$wnameless$json$flattener$PrintMode[PrintMode.PRETTY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
