/*
 * A static lookup table, indexed by InputCmpState ordinal, gives Speech (slot 3) case 1 and
 * Readout (slot 4) case 2, while the None, Send and Idle slots stay 0.
 */
package com.welrolix.convesationui.structure.providers;

import kotlin.Metadata;

@Metadata(d1 = {}, d2 = {}, mv = {1, 1, 15})
public final class InputCmpState$Companion$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        InputCmpState.values();
        $EnumSwitchMapping$0 = new int[5];
        InputCmpState state = InputCmpState.Speech;
        $EnumSwitchMapping$0[3] = 1;
        state = InputCmpState.Readout;
        $EnumSwitchMapping$0[4] = 2;
    }
}
