/*
 * Supplies the body of a linked-card accordion as a two-argument composable block that takes the
 * composer and a changed mask, then either skips or draws the expanded card content. The content,
 * open state, three callbacks and two maps are fixed at construction and forwarded unchanged on
 * every run.
 */
package com.norledex.linkaccount.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.linkaccount.data.models.LinkAccountContent;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DropDownLinkedCardAccordionContent implements Function2 {
    public final LinkAccountContent $content;
    public final boolean $isOpen;
    public final Map $labels;
    public final Function0 $onNotes;
    public final Function0 $onSelect;
    public final Function0 $onToggle;
    public final Map $notes;

    public DropDownLinkedCardAccordionContent(LinkAccountContent linkAccountContent, boolean z, Function0 function0, Function0 function02, Function0 function03, Map map, Map map2) {
        this.$content = linkAccountContent;
        this.$isOpen = z;
        this.$onToggle = function0;
        this.$onSelect = function02;
        this.$onNotes = function03;
        this.$labels = map;
        this.$notes = map2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int num = ((Number) o1).intValue();
        // The body runs unless the low two bits of the mask equal 2 and the composer allows
        // skipping. For example, a mask of 2 while skipping jumps to the group end, and a mask of
        // 3 draws the content.
        if ((num & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(689991162, num, -1, "com.norledex.linkaccount.ui.screens.DropDownLinkedCardAccordion.<anonymous> (DropDownLinkedCardAccordion.kt:58)");
            }
            // The trailing 0 is the callee's changed mask, so it gets no hint about which
            // arguments are unchanged.
            DropDownLinkedCardAccordionKt.linkedCardExpandedContent(this.$content, this.$isOpen, this.$onToggle, this.$onSelect, this.$onNotes, this.$labels, this.$notes, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
