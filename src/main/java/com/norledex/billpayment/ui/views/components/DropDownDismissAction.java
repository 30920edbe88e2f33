/*
 * Handles item selection for two drop-down composables. A $type of 0 goes through the
 * DropDownComponentToDialog accessor, and any other value goes through the DropDownComponent
 * accessor; both write false to $expanded$delegate.
 */
package com.norledex.billpayment.ui.views.components;

import androidx.compose.runtime.MutableState;

import com.norledex.composeui.components.DropDownComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Collapses the drop-down, then reports the selected item.
public final class DropDownDismissAction implements Function0 {
    public final MutableState<Boolean> $expanded$delegate;
    public final Object $item;
    public final Function1 $onItemSelected;
    public final int $type;

    public DropDownDismissAction(Function1 $onItemSelected, Object $item, MutableState<Boolean> mutableState, int $type) {
        this.$type = $type;
        this.$onItemSelected = $onItemSelected;
        this.$item = $item;
        this.$expanded$delegate = mutableState;
    }

    @Override
    public Object invoke() {
        switch ($type) {
            case 0:
                // The state is closed before the callback runs, so if $onItemSelected throws, the
                // menu is already closed.
                DropDownComponentToDialogKt._access$DropDownComponentToDialog_cTzpE40$lambda$6($expanded$delegate, false);
                $onItemSelected.invoke($item);
                return Unit.INSTANCE;
            default:
                DropDownComponentKt._access$DropDownComponent$lambda$6($expanded$delegate, false);
                // Both branches return Unit whatever the callback returns.
                $onItemSelected.invoke($item);
                return Unit.INSTANCE;
        }
    }
}
