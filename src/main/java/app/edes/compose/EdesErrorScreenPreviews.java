/*
 * Provides four composable lambdas, one per shared static instance, that each draw EdesErrorScreen
 * with the code "0020", no navigation icon and a remembered callback. The index fixed at
 * construction picks the switch branch in invoke, which receives the Composer and the change flags
 * from the Compose runtime. Case 0 also passes a FullScreenErrorData with a title and message,
 * while the other three cases pass null for it. Every branch keeps the same order: skip check,
 * optional trace start, remembered callback, screen call, then trace end.
 */
package app.edes.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.edesauthmobile.data.FullScreenErrorData;
import com.norledex.edesauthmobile.screens.error.EdesErrorScreenKt;
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.c;

public final class EdesErrorScreenPreviews implements Function2 {
    /**
     * Four shared singletons use indices 0 to 3. Index 3 falls into the default branch, so any
     * index above 2 renders like the last case.
     */
    public static final EdesErrorScreenPreviews akamaiErrorScreenLambda = new EdesErrorScreenPreviews(0);
    public static final EdesErrorScreenPreviews plainErrorScreenLambda = new EdesErrorScreenPreviews(1);
    public static final EdesErrorScreenPreviews secondErrorScreenLambda = new EdesErrorScreenPreviews(2);
    public static final EdesErrorScreenPreviews thirdErrorScreenLambda = new EdesErrorScreenPreviews(3);
    public final int index;

    public EdesErrorScreenPreviews(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits of the flags equal 2 and the composer reports it may skip,
                // the previous output is reused. The group is then skipped rather than recomposed.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Tracing calls run only while a trace is active. This start is matched by
                    // traceEventEnd after the screen call, so the trace events stay balanced.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1516647092, intValue, -1, "com.norledex.edesauthmobile.screens.error.ComposableSingletons$EdesErrorScreenKt.lambda$-1516647092.<anonymous> (EdesErrorScreen.kt:170)");
                    }
                    // Only this branch supplies error data, giving the screen a fixed title and
                    // message.
                    FullScreenErrorData fullScreenErrorData = new FullScreenErrorData("Akamai Error", "An error occurred while processing your request. Please try again later.");
                    NavigationIconType navigationIconType = NavigationIconType.NONE;
                    // The replace group brackets the remember lookup so the cached slot is found
                    // at the same position on each recomposition. Start and end must stay paired.
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is built only while the slot is still empty, so later
                    // recompositions reuse the same instance instead of creating a new one each
                    // time.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new c(14);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // Arguments in order are a null first parameter, the error code, the error
                    // data, the icon type and the remembered callback cast to Function0, then the
                    // composer and two integer flags.
                    EdesErrorScreenKt.EdesErrorScreen(null, "0020", fullScreenErrorData, navigationIconType, (Function0) rememberedValue, composer, 27696, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-59856150, intValue2, -1, "com.norledex.edesauthmobile.screens.error.ComposableSingletons$EdesErrorScreenKt.lambda$-59856150.<anonymous> (EdesErrorScreen.kt:158)");
                    }
                    NavigationIconType navigationIconType2 = NavigationIconType.NONE;
                    composer2.startReplaceGroup(1849434622);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new c(15);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    composer2.endReplaceGroup();
                    // This is the same call as in case 0, except the error data is null and the
                    // last integer flag differs.
                    EdesErrorScreenKt.EdesErrorScreen(null, "0020", null, navigationIconType2, (Function0) rememberedValue2, composer2, 27696, 5);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1683213173, intValue3, -1, "com.norledex.edesauthmobile.screens.error.ComposableSingletons$EdesErrorScreenKt.lambda$1683213173.<anonymous> (EdesErrorScreen.kt:198)");
                    }
                    NavigationIconType navigationIconType3 = NavigationIconType.NONE;
                    composer3.startReplaceGroup(1849434622);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (rememberedValue3 == Composer.Companion.getEmpty()) {
                        // Cases 1 to 3 differ only in the argument given to c and in their trace
                        // key and label.
                        rememberedValue3 = new c(16);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    composer3.endReplaceGroup();
                    EdesErrorScreenKt.EdesErrorScreen(null, "0020", null, navigationIconType3, (Function0) rememberedValue3, composer3, 27696, 5);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(401177201, intValue4, -1, "com.norledex.edesauthmobile.screens.error.ComposableSingletons$EdesErrorScreenKt.lambda$401177201.<anonymous> (EdesErrorScreen.kt:186)");
                    }
                    NavigationIconType navigationIconType4 = NavigationIconType.NONE;
                    composer4.startReplaceGroup(1849434622);
                    Object rememberedValue4 = composer4.rememberedValue();
                    if (rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new c(17);
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    composer4.endReplaceGroup();
                    EdesErrorScreenKt.EdesErrorScreen(null, "0020", null, navigationIconType4, (Function0) rememberedValue4, composer4, 27696, 5);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
