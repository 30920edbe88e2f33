/*
 * Provides three shared Compose content functions that, when the runtime invokes them with a
 * Composer and a change mask, render the card details preview through
 * CardDetailsScreenKt.PreviewContent. The index chosen at construction only decides which trace
 * key and source label are reported while tracing is on, and every branch draws the same content.
 * Each call either skips the group or runs trace start, content and trace end in that order, then
 * returns Unit.
 */
package com.norledex.edesauthmobile.screens.carddetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardDetailsComposableSingletons implements Function2 {
    public static final CardDetailsComposableSingletons firstLambda = new CardDetailsComposableSingletons(0);
    public static final CardDetailsComposableSingletons secondLambda = new CardDetailsComposableSingletons(1);
    public static final CardDetailsComposableSingletons thirdLambda = new CardDetailsComposableSingletons(2);
    /**
     * Chooses the branch in invoke: 0 and 1 have their own cases, while 2 and any other value fall
     * to the default branch.
     */
    public final int index;

    public CardDetailsComposableSingletons(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = ((Number) o1).intValue();
                    // The body is skipped only when the low two bits of the mask equal 2 and the
                    // composer allows skipping; a mask of 2 gives 2 & 3 = 2 and may skip, while 3
                    // gives 3 and always renders.
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Start and end events are emitted only while a trace runs, and the two
                        // checks bracket the content call so every start gets its end.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1322767132, intValue, -1,
                                    "com.norledex.edesauthmobile.screens.carddetails.ComposableSingletons$CardDetailsScreenKt.lambda$-1322767132.<anonymous> (CardDetailsScreen.kt:659)");
                        }
                        CardDetailsScreenKt.PreviewContent(composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int intValue = ((Number) o1).intValue();
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-339527192, intValue, -1,
                                    "com.norledex.edesauthmobile.screens.carddetails.ComposableSingletons$CardDetailsScreenKt.lambda$-339527192.<anonymous> (CardDetailsScreen.kt:669)");
                        }
                        CardDetailsScreenKt.PreviewContent(composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = ((Number) o1).intValue();
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(142800208, intValue, -1,
                                    "com.norledex.edesauthmobile.screens.carddetails.ComposableSingletons$CardDetailsScreenKt.lambda$142800208.<anonymous> (CardDetailsScreen.kt:649)");
                        }
                        CardDetailsScreenKt.PreviewContent(composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
