/*
 * Replays a DropDownComponentToDialog call with the sixteen values captured at construction, so
 * Compose can use it when restarting that scope. The generic invoke unboxes the Integer flags and
 * delegates to the typed invoke. That method forwards all fields in constructor order and ignores
 * its own int argument.
 */
package com.norledex.billpayment.ui.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;

public final class DropDownDialogLambda implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final Function2 $defaultItemContent;
    public final Function3 $defaultTrailingContent;
    public final boolean $enabled;
    public final Function2 $header;
    public final boolean $hideExpandIconIfSingleEntry;
    public final ImmutableList $items;
    public final String $label;
    public final Function1 $onItemSelected;
    public final Function0 $onTextFieldClick;
    public final boolean $parseUnit1;
    /**
     * Typed as Object, so nothing here checks the selected item against the entries of $items.
     */
    public final Object $selectedItem;
    /**
     * Passed as the first argument of the target call, ahead of the selected item.
     */
    public final Modifier $$this$DropDownComponentToDialog;
    public final int $state;
    /**
     * Sent as a raw long, right after the text-field click callback.
     */
    public final long $width;

    public DropDownDialogLambda(Modifier $$this$DropDownComponentToDialog, Object $selectedItem, ImmutableList $items, String $label, boolean $enabled, Function1 $onItemSelected, Function2 $defaultItemContent, Function2 $header, Function3 $defaultTrailingContent, boolean $hideExpandIconIfSingleEntry, boolean $parseUnit1, Function0 $onTextFieldClick, long $width, int $$changed, int $$changed1, int $state) {
        this.$$this$DropDownComponentToDialog = $$this$DropDownComponentToDialog;
        this.$selectedItem = $selectedItem;
        this.$items = $items;
        this.$label = $label;
        this.$enabled = $enabled;
        this.$onItemSelected = $onItemSelected;
        this.$defaultItemContent = $defaultItemContent;
        this.$header = $header;
        this.$defaultTrailingContent = $defaultTrailingContent;
        this.$hideExpandIconIfSingleEntry = $hideExpandIconIfSingleEntry;
        this.$parseUnit1 = $parseUnit1;
        this.$onTextFieldClick = $onTextFieldClick;
        this.$width = $width;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.$state = $state;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Integer) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Unlike the payment and payee callbacks, both flag words pass through updateChangedFlags
        // here, though only the first gets its lowest bit set. $state goes last and is not
        // adjusted.
        DropDownComponentToDialogKt.DropDownComponentToDialog_cTzpE40($$this$DropDownComponentToDialog, $selectedItem, $items, $label, $enabled, $onItemSelected, $defaultItemContent, $header, $defaultTrailingContent, $hideExpandIconIfSingleEntry, $parseUnit1, $onTextFieldClick, $width, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), $state);
    }
}
