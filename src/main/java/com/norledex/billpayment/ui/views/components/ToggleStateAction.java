/*
 * Toggles a shared expanded flag, with $type choosing between two behaviors, and invoke forwards
 * every type to toggle(). Types 0 and 3 always write !expanded && $enabled, so a disabled instance
 * forces the flag to false. Types 1, 2, 4 and any other value do nothing at all when $enabled is
 * false.
 */
package com.norledex.billpayment.ui.views.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Flips the expanded state; some variants only act when enabled.
public final class ToggleStateAction implements Function0 {
    public final boolean $enabled;
    public final MutableState<Boolean> $expanded$delegate;
    public final int $type;

    public ToggleStateAction(boolean $enabled, MutableState<Boolean> mutableState, int $type) {
        this.$type = $type;
        this.$enabled = $enabled;
        this.$expanded$delegate = mutableState;
    }

    /**
     * Every branch is identical; the switch only makes invoke return Unit after toggle().
     */
    @Override
    public Object invoke() {
        switch ($type) {
            case 0:
                toggle();
                return Unit.INSTANCE;
            case 1:
                toggle();
                return Unit.INSTANCE;
            case 2:
                toggle();
                return Unit.INSTANCE;
            case 3:
                toggle();
                return Unit.INSTANCE;
            case 4:
                toggle();
                return Unit.INSTANCE;
            default:
                toggle();
                return Unit.INSTANCE;
        }
    }

    public final void toggle() {
        switch ($type) {
            case 0:
                {
                    MutableState<Boolean> mutableState = $expanded$delegate;
                    // With $enabled true, false becomes true and true becomes false. With $enabled
                    // false, either value becomes false, which closes an open menu.
                    mutableState.setValue(Boolean.valueOf(!mutableState.getValue() && $enabled));
                    return;
                }
            case 1:
                // When disabled, this branch returns without writing, so an open menu stays open.
                // When enabled, the && $enabled term is always true, so this is a plain flip.
                if ($enabled) {
                    MutableState<Boolean> mutableState = $expanded$delegate;
                    mutableState.setValue(Boolean.valueOf(!mutableState.getValue() && $enabled));
                    return;
                }
                return;
            case 2:
                if ($enabled) {
                    MutableState<Boolean> mutableState = $expanded$delegate;
                    mutableState.setValue(Boolean.valueOf(!mutableState.getValue() && $enabled));
                    return;
                }
                return;
            case 3:
                {
                    MutableState<Boolean> mutableState = $expanded$delegate;
                    // Same as type 0: a disabled instance still writes, and always writes false.
                    mutableState.setValue(Boolean.valueOf(!mutableState.getValue() && $enabled));
                    return;
                }
            case 4:
                if ($enabled) {
                    MutableState<Boolean> mutableState = $expanded$delegate;
                    mutableState.setValue(Boolean.valueOf(!mutableState.getValue() && $enabled));
                    return;
                }
                return;
            default:
                // Any type above 4, or a negative one, behaves like types 1, 2 and 4.
                if ($enabled) {
                    MutableState<Boolean> mutableState = $expanded$delegate;
                    mutableState.setValue(Boolean.valueOf(!mutableState.getValue() && $enabled));
                    return;
                }
                return;
        }
    }
}
