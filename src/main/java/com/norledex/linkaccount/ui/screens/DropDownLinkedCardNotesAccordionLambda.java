/*
 * Restarts the notes variant of the linked-card accordion, replaying its open and selected flags,
 * the content, the toggle and dismiss callbacks, and the one-argument notes-change callback from
 * the first call. The constructor order differs from the plain accordion restart: open flag, then
 * content, then selected flag.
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

    public DropDownLinkedCardNotesAccordionLambda(boolean z, LinkAccountContent linkAccountContent, boolean z2, Function0 function0, Function1 function1, Function0 function02, int i) {
        this.$isOpen = z;
        this.$content = linkAccountContent;
        this.$isSelected = z2;
        this.$onToggle = function0;
        this.$onNotesChanged = function1;
        this.$onDismiss = function02;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The incoming integer is ignored, and the stored mask gets bit 0 forced so the replay is
        // not skipped.
        DropDownLinkedCardNotesAccordionKt.DropDownLinkedCardNotesAccordion(this.$isOpen, this.$content, this.$isSelected, this.$onToggle, this.$onNotesChanged, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
