/*
 * Calls the linked-card accordion composable again when its recompose scope restarts, replaying
 * the nine arguments from the first call together with the caller's changed mask. The runtime
 * supplies the composer on each restart. The integer argument is unboxed but not used, because the
 * stored mask drives the call.
 */
package com.norledex.linkaccount.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.linkaccount.data.models.LinkAccountContent;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DropDownLinkedCardAccordionLambda implements Function2 {
    public final LinkAccountContent $content;
    public final int $changed;
    public final boolean $isOpen;
    public final boolean $isSelected;
    public final Map $labels;
    public final Map $notes;
    public final Function0 $onClick;
    public final Function0 $onDismiss;
    public final Function0 $onSelect;
    public final Function0 $onToggle;

    public DropDownLinkedCardAccordionLambda(boolean z, boolean z2, LinkAccountContent linkAccountContent, Function0 function0, Function0 function02, Function0 function03, Map map, Map map2, Function0 function04, int i) {
        this.$isOpen = z;
        this.$isSelected = z2;
        this.$content = linkAccountContent;
        this.$onToggle = function0;
        this.$onSelect = function02;
        this.$onDismiss = function03;
        this.$labels = map;
        this.$notes = map2;
        this.$onClick = function04;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // OR-ing 1 into the stored mask sets bit 0, which Compose reads as a forced recomposition,
        // so the replayed call is not skipped just because its arguments look unchanged.
        DropDownLinkedCardAccordionKt.DropDownLinkedCardAccordion(this.$isOpen, this.$isSelected, this.$content, this.$onToggle, this.$onSelect, this.$onDismiss, this.$labels, this.$notes, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
