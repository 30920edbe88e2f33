/*
 * Renders a second preview of TabContent with the same inputs as the all-transactions preview:
 * type ALL, an empty list, no callbacks, and paging data from a remembered producer block. Only
 * its trace key and producer class differ, so the two previews show the same state unless their
 * producers emit different pages.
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

public final class TabContentPreview implements Function2 {
    /**
     * Stateless shared instance used as the preview body.
     */
    public static final TabContentPreview instance = new TabContentPreview();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Flags 2 with skipping allowed reuses the earlier output; any other combination composes
        // the tab again.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2089683202, intValue, -1, "com.norledex.billpayment.ui.views.screens.cancelbillpayments.ComposableSingletons$TabContentKt.lambda$2089683202.<anonymous> (TabContent.kt:267)");
            }
            Modifier.Companion companion = Modifier.Companion;
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // Remembering the producer keeps one block across recompositions, even though a new
            // flow wraps it each time.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ComposableSingletons$TabContentKt$lambda$2089683202$1$1$1(null);
                composer.updateRememberedValue(rememberedValue);
            }
            Function2 function2 = (Function2) rememberedValue;
            composer.endReplaceGroup();
            // Paging items are collected from that flow within this composition; every optional
            // callback is null and the item list is empty.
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
