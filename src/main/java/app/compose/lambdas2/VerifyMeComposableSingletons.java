/*
 * Implements five shared Compose content lambdas in one Function2 class, and the index fixed at
 * construction picks which body runs. The invoke method takes the Composer and an int of change
 * flags. It skips the body when the flags and the composer allow it. Otherwise it wraps one
 * composable call in optional trace events. That call renders a header with a French or an English
 * title, a digital asset info dialog, or an information row built from fixed strings. The five
 * instances are static finals, so each use refers to the same object.
 */
package app.compose.lambdas2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.app.modules.systemaccess.verifyme.tools.components.CenterHeaderKt;
import com.norledex.app.modules.systemaccess.verifyme.tools.components.DigiAssetInfoDialogKt;
import com.norledex.app.modules.systemaccess.verifyme.tools.components.VerifyInfoComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Shared composable lambdas; the index selects which content is rendered. */
public final class VerifyMeComposableSingletons implements Function2 {
    /**
     * Indices 0 to 4 map to the switch cases in invoke, and an index outside 0 to 3 falls through
     * to the default case.
     */
    public static final VerifyMeComposableSingletons centerHeaderFrench = new VerifyMeComposableSingletons(0);
    public static final VerifyMeComposableSingletons centerHeaderEnglish = new VerifyMeComposableSingletons(1);
    public static final VerifyMeComposableSingletons digitalAssetInfoDialog = new VerifyMeComposableSingletons(2);
    public static final VerifyMeComposableSingletons digitalAssetInfoDialogPreview = new VerifyMeComposableSingletons(3);
    public static final VerifyMeComposableSingletons verifyInfoComponent = new VerifyMeComposableSingletons(4);
    /**
     * Immutable after construction, so an instance always renders the same content.
     */
    public final int index;

    public VerifyMeComposableSingletons(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // With flags 2, 2 & 3 is 2, so if the composer reports skipping, skipToGroupEnd
                // reuses the previous output. With flags 3, the test fails and the body runs.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Tracing is emitted only while a trace is in progress, and the end call below
                    // is guarded the same way so start and end stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1937776187, intValue, -1, "com.norledex.app.modules.systemaccess.verifyme.tools.components.ComposableSingletons$CenterHeaderKt.lambda$-1937776187.<anonymous> (CenterHeader.kt:65)");
                    }
                    // Passes the French title as the second argument, leaves the other object
                    // arguments null, and hands the two trailing ints to the callee.
                    CenterHeaderKt.CenterHeader(null, "Vérification de vos renseignements", null, null, composer, 48, 13);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Unit.INSTANCE satisfies Function2's Object return type, since the lambda
                // produces no value.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1493844578, intValue2, -1, "com.norledex.app.modules.systemaccess.verifyme.tools.components.ComposableSingletons$CenterHeaderKt.lambda$1493844578.<anonymous> (CenterHeader.kt:73)");
                    }
                    // Same as case 0 except for the English title string.
                    CenterHeaderKt.CenterHeader(null, "Verify your information", null, null, composer2, 48, 13);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Case 2 and case 3 make the same DigitalAssetInfoDialog call with both object
            // arguments null, differing only in the trace key and label.
            case 2:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-172932900, intValue3, -1, "com.norledex.app.modules.systemaccess.verifyme.tools.components.ComposableSingletons$DigiAssetInfoDialogKt.lambda$-172932900.<anonymous> (DigiAssetInfoDialog.kt:92)");
                    }
                    DigiAssetInfoDialogKt.DigitalAssetInfoDialog(null, null, composer3, 0, 3);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1881309624, intValue4, -1, "com.norledex.app.modules.systemaccess.verifyme.tools.components.ComposableSingletons$DigiAssetInfoDialogKt.lambda$-1881309624.<anonymous> (DigiAssetInfoDialog.kt:84)");
                    }
                    // Same call as case 2, so the two instances render identical dialogs.
                    DigiAssetInfoDialogKt.DigitalAssetInfoDialog(null, null, composer4, 0, 3);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Covers index 4, the verifyInfoComponent instance, and would also catch any other
            // index passed to the public constructor.
            default:
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                if ((intValue5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-440651811, intValue5, -1, "com.norledex.app.modules.systemaccess.verifyme.tools.components.ComposableSingletons$VerifyInfoComponentKt.lambda$-440651811.<anonymous> (VerifyInfoComponent.kt:59)");
                    }
                    // Renders the component with the fixed label "Name" and value "TOM TOM",
                    // leaving the first and fourth arguments null.
                    VerifyInfoComponentKt.VerifyInfoComponent(null, "Name", "TOM TOM", null, composer5, 432, 9);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
