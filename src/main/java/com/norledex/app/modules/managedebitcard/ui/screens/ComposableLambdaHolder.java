/*
 * Holds two fixed composable bodies behind one Function2 class, picked by an integer kind set at
 * construction and read in invoke. Both bodies follow the same Compose pattern: they check whether
 * the call may be skipped, wrap their work in optional trace events, and return Unit. Kind 0 draws
 * nothing between its trace markers. Any other kind remembers a view factory once per composition
 * slot and hands it to AndroidView. The kind is the only state, so one shared instance per kind
 * serves every caller.
 */
package com.norledex.app.modules.managedebitcard.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.norledex.app.alerts.ui.screens.ClickActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each instance is immutable. invoke casts its first argument to Composer and its second to Number
 * without checks, so other types throw ClassCastException.
 */
public final class ComposableLambdaHolder implements Function2 {
    /**
     * Kind 0 has an empty body, and MMCHubPreviewLambda passes it as a content slot.
     */
    public static final ComposableLambdaHolder mmcHubLambda = new ComposableLambdaHolder(0);
    /**
     * Kind 1 lands in the default branch of invoke.
     */
    public static final ComposableLambdaHolder forceSignOutLambda = new ComposableLambdaHolder(1);
    /**
     * Read only by the switch in invoke: 0 selects the empty body and every other value selects
     * the AndroidView body.
     */
    public final int kind;

    public ComposableLambdaHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The body runs unless the low two bits of the changed flags equal 2 and the
                // composer reports it may skip. For example, flags 2 with skipping on go to
                // skipToGroupEnd, while flags 0 or 1 always run the body.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Trace start and end are emitted only while a trace is in progress, so
                    // outside tracing only the body runs.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(883874966, intValue, -1, "com.norledex.app.modules.managedebitcard.ui.screens.ComposableSingletons$MMCHubScreenKt.lambda$883874966.<anonymous> (MMCHubScreen.kt:236)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // A skipped call must still move the composer past this group so the slot
                    // table stays aligned with the previous composition.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for kind 1 and for any other kind that is not 0.
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-696290440, intValue, -1, "com.norledex.app.modules.managedebitcard.ui.screens.ComposableSingletons$ManageForceSignOutScreenKt.lambda$-696290440.<anonymous> (ManageForceSignOutScreen.kt:58)");
                    }
                    // The replace group brackets the remembered slot, so the rememberedValue read
                    // and the updateRememberedValue write refer to the same position on every
                    // composition.
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    // On first composition the slot holds the Empty sentinel, so the factory is
                    // created and stored. Later compositions reuse the same object, which gives
                    // AndroidView a stable factory.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new ClickActionLambda(17);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 factory = (Function1) remembered;
                    composer.endReplaceGroup();
                    // The remembered object is the view factory argument, and the modifier and
                    // update arguments are passed as null.
                    AndroidView_androidKt.AndroidView(factory, null, null, composer, 6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
