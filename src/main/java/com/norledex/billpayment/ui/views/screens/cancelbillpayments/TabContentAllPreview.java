/*
 * Previews TabContent for the ALL transaction type with no extra items and no callbacks. The
 * paging data comes from a flow whose producer block is created once and remembered in the
 * composition. That flow is then collected into LazyPagingItems, so the tab shows whatever the
 * flow emits.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import com.norledex.billpayment.data.model.BillPaymentTransactionType;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;

public final class TabContentAllPreview implements Function2 {
    /**
     * Stateless shared instance; it carries nothing between calls.
     */
    public static final TabContentAllPreview instance = new TabContentAllPreview();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body composes unless the low two flag bits are 2 and the composer allows skipping,
        // in which case the earlier output is kept.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1297456720, intValue, -1, "com.norledex.billpayment.ui.views.screens.cancelbillpayments.ComposableSingletons$TabContentKt.lambda$1297456720.<anonymous> (TabContent.kt:254)");
            }
            Modifier.Companion companion = Modifier.Companion;
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The producer is created only when the slot is empty. The flow object is rebuilt on
            // each composition, but always from the same remembered block.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ComposableSingletons$TabContentKt$lambda$1297456720$1$1$1(null);
                composer.updateRememberedValue(rememberedValue);
            }
            Function2 function2 = (Function2) rememberedValue;
            composer.endReplaceGroup();
            // The five trailing nulls leave every callback unset, and emptyList gives the tab no
            // extra items; the two integer masks are fixed literals.
            TabContentKt.TabContent(companion, LazyPagingItemsKt.collectAsLazyPagingItems(FlowKt.flow(function2), null, composer, 0, 1), BillPaymentTransactionType.ALL, CollectionsKt__CollectionsKt.emptyList(), null, null, null, null, null, composer, LazyPagingItems.$stable << 3 | 3462, 496);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
