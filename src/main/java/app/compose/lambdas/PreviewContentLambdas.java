/*
 * Supplies two shared composable lambdas for an accordion preview. CONTENT renders a fixed sample
 * text as the accordion body. PREVIEW keeps a saveable Boolean expansion state, builds a title
 * from it and renders AccordionExpansionComponent with a remembered state-setting action, using
 * CONTENT as the body. Both skip their work when the changed mask reports nothing changed and the
 * composer can skip.
 */
package app.compose.lambdas;

import com.norledex.composeui.interop.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;

import app.analytics.init.AnalyticsFactory;
import app.compose.state.StateSetterAction;

import com.norledex.composeui.components.accordion.AccordionExpansionComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreviewContentLambdas implements Function2 {
    /**
     * Type 0: used by PREVIEW as the accordion's content lambda.
     */
    public static final PreviewContentLambdas CONTENT = new PreviewContentLambdas(0);
    /**
     * Type 1: renders the full accordion; any non-zero type reaches this branch.
     */
    public static final PreviewContentLambdas PREVIEW = new PreviewContentLambdas(1);
    public final int type;

    public PreviewContentLambdas(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        switch (this.type) {
            case 0:
                // With a mask of 6, 6 & 3 = 2, so a skipping composer bypasses the body and only
                // skipToGroupEnd runs.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1848737088, intValue, -1, "com.norledex.composeui.components.accordion.ComposableSingletons$AccordionExpansionComponentKt.lambda$-1848737088.<anonymous> (AccordionExpansionComponent.kt:112)");
                    }
                    TextKt.Text__4IGK_g("This is some content.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-454747562, intValue, -1, "com.norledex.composeui.components.accordion.ComposableSingletons$AccordionExpansionComponentKt.lambda$-454747562.<anonymous> (AccordionExpansionComponent.kt:105)");
                    }
                    // The replace group scopes the remembered initializer; the Empty check creates
                    // it only once at this position, so rememberSaveable sees the same Function0
                    // on each recomposition.
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new AnalyticsFactory(13);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 initialState = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // rememberSaveable with no keys keeps the state across recompositions and
                    // restores it after saved state is restored; the initializer runs only when
                    // there is nothing to restore.
                    MutableState mutableState = RememberSaveableKt.<MutableState<Boolean>>rememberSaveable(new Object[0], null, null, (Function0<MutableState<Boolean>>) initialState, composer, 3072, 6);
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    // The state is read again here. For example, true gives "Some title. Expanded"
                    // and false gives "Some title. Collapsed".
                    String str = "Some title. " + (((Boolean) mutableState.getValue()).booleanValue() ? "Expanded" : "Collapsed");
                    composer.startReplaceGroup(5004770);
                    // If a different MutableState arrives, composer.changed is true and a new
                    // StateSetterAction is built, so the action never writes to a stale state
                    // object.
                    boolean changed = composer.changed((Object) mutableState);
                    Object toggleAction = composer.rememberedValue();
                    if (changed || toggleAction == Composer.Companion.getEmpty()) {
                        toggleAction = new StateSetterAction(mutableState, 2);
                        composer.updateRememberedValue(toggleAction);
                    }
                    composer.endReplaceGroup();
                    // CONTENT is passed as the accordion's content, so the expanded body is the
                    // type-0 branch of this same class.
                    AccordionExpansionComponentKt.AccordionExpansionComponent(booleanValue, "Some title", str, (Function0) toggleAction, null, PreviewContentLambdas.CONTENT, composer, 196656, 16);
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
