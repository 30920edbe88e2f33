/*
 * Provides three shared composable content blocks, each drawing the agreement preview through
 * AgreementPreviewContent. Each instance is a Function2 taking a Composer and a changed-flags
 * integer. Its id, fixed in the constructor, picks the branch, and the branches differ only in the
 * key and label used for composition tracing. The instances are kept in static fields, so the same
 * objects are reused wherever the preview is shown.
 */
package com.norledex.edesauthmobile.screens.electronicacessagreement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ElectronicAccessAgreementComposables implements Function2 {
    /**
     * Assigned in the static block below, after the two inline-initialised fields, because Java
     * runs static initialisers in textual order.
     */
    public static final ElectronicAccessAgreementComposables lambdaNeg1648736565;
    public static final ElectronicAccessAgreementComposables lambda1083266639 = new ElectronicAccessAgreementComposables(1);
    public static final ElectronicAccessAgreementComposables lambda115911267 = new ElectronicAccessAgreementComposables(2);
    /**
     * 0 selects the first branch, 1 the second, and any other value the default branch.
     */
    public final int id;

    static {
        ElectronicAccessAgreementComposables electronicAccessAgreementComposables = new ElectronicAccessAgreementComposables(0);
        lambdaNeg1648736565 = electronicAccessAgreementComposables;
    }

    public ElectronicAccessAgreementComposables(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the changed flags allow it and the composer is skipping, the block skips
                // its whole group and returns early, before any tracing starts.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Tracing calls run only while a trace is active, and start and end are paired, so
                // the early return never leaves a trace open.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1648736565, intValue, -1, "com.norledex.edesauthmobile.screens.electronicacessagreement.ComposableSingletons$ElectronicAccessAgreementScreenKt.lambda$-1648736565.<anonymous> (ElectronicAccessAgreementScreen.kt:508)");
                }
                // Passes 0 as the changed value, so AgreementPreviewContent gets no change
                // information from this caller.
                ElectronicAccessAgreementScreenKt.AgreementPreviewContent(composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1083266639, intValue2, -1, "com.norledex.edesauthmobile.screens.electronicacessagreement.ComposableSingletons$ElectronicAccessAgreementScreenKt.lambda$1083266639.<anonymous> (ElectronicAccessAgreementScreen.kt:498)");
                }
                ElectronicAccessAgreementScreenKt.AgreementPreviewContent(composer2, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Covers id 2 and any other id besides 0 and 1.
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(115911267, intValue3, -1, "com.norledex.edesauthmobile.screens.electronicacessagreement.ComposableSingletons$ElectronicAccessAgreementScreenKt.lambda$115911267.<anonymous> (ElectronicAccessAgreementScreen.kt:488)");
                }
                ElectronicAccessAgreementScreenKt.AgreementPreviewContent(composer3, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
