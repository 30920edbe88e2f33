/*
 * Captures the arguments of one DropDownLinkedCardNotesAccordion call and replays them with a
 * fresh Composer when Compose recomposes that scope. Note edits reach the caller through the
 * single-argument onNotesChanged callback, while toggle and dismiss take no arguments.
 */
package com.norledex.linkaccount.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.linkaccount.data.models.LinkAccountContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DropDownLinkedCardNotesAccordionLambda implements Function2 {
    public final LinkAccountContent $content;
    public final int $changed;
    public final boolean $isOpen;
    public final boolean $isSelected;
    public final Function0 $onDismiss;
    public final Function1 $onNotesChanged;
    public final Function0 $onToggle;

    /**
     * Content comes second here, between isOpen and isSelected, to match the composable's
     * parameter order rather than the field order.
     */
    public DropDownLinkedCardNotesAccordionLambda(boolean isOpen, LinkAccountContent linkAccountContent, boolean isSelected, Function0 onToggle, Function1 onNotesChanged, Function0 onDismiss, int changed) {
        this.$isOpen = isOpen;
        this.$content = linkAccountContent;
        this.$isSelected = isSelected;
        this.$onToggle = onToggle;
        this.$onNotesChanged = onNotesChanged;
        this.$onDismiss = onDismiss;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The Integer cast throws ClassCastException for any other boxed type, and its value is
        // discarded. Only the stored mask, with its lowest bit set, reaches the composable.
        DropDownLinkedCardNotesAccordionKt.DropDownLinkedCardNotesAccordion(this.$isOpen, this.$content, this.$isSelected, this.$onToggle, this.$onNotesChanged, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
