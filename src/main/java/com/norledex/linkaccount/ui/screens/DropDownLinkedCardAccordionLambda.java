/*
 * Holds every argument of one DropDownLinkedCardAccordion call so that Compose can call it again
 * when that scope recomposes. The constructor captures the open and selected flags, the content,
 * four no-argument callbacks, the label and note maps and the caller's changed mask, and invoke
 * replays them with the Composer it is given.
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

    /**
     * Arguments come in the composable's parameter order, not the field order, so a new parameter
     * must go in the matching position both here and in the call inside invoke.
     */
    public DropDownLinkedCardAccordionLambda(boolean isOpen, boolean isSelected, LinkAccountContent linkAccountContent, Function0 onToggle, Function0 onSelect, Function0 onDismiss, Map labels, Map notes, Function0 onClick, int changed) {
        this.$isOpen = isOpen;
        this.$isSelected = isSelected;
        this.$content = linkAccountContent;
        this.$onToggle = onToggle;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
        this.$labels = labels;
        this.$notes = notes;
        this.$onClick = onClick;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The incoming Integer is only unboxed and then dropped. The stored mask is reused with
        // its lowest bit set before updateChangedFlags adjusts it.
        DropDownLinkedCardAccordionKt.DropDownLinkedCardAccordion(this.$isOpen, this.$isSelected, this.$content, this.$onToggle, this.$onSelect, this.$onDismiss, this.$labels, this.$notes, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
