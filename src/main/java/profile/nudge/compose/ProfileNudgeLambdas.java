/*
 * Packs five composable bodies into one Function2, selected by the kind fixed at construction:
 * kinds 0 and 3 show the button container at compact and expanded window sizes with remembered
 * callbacks, kinds 1 and 2 show the full nudge for the TIER3 tier at expanded and compact sizes,
 * and the default draws nothing. invoke takes the Composer and an int of change flags, skips the
 * group when allowed, and otherwise wraps the body in optional trace events. Every branch returns
 * Unit.
 */
package profile.nudge.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.dialogs.compose.ActionCallback;

import com.norledex.composeui.utils.WindowSize;
import com.norledex.profile.ui.profilescreen.nudge.ProfileNudgeComponentKt;
import com.norledex.services.api.mirator.models.AccountTierType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambdas for the profile nudge component, selected by kind.
public final class ProfileNudgeLambdas implements Function2 {
    /**
     * Shared instances, one per branch; kind 4, like any value outside 0 to 3, runs the default
     * branch.
     */
    public static final ProfileNudgeLambdas COMPACT_CALLBACKS_PREVIEW = new ProfileNudgeLambdas(0);
    public static final ProfileNudgeLambdas TIER3_EXPANDED_PREVIEW = new ProfileNudgeLambdas(1);
    public static final ProfileNudgeLambdas TIER3_COMPACT_PREVIEW = new ProfileNudgeLambdas(2);
    public static final ProfileNudgeLambdas EXPANDED_CALLBACKS_PREVIEW = new ProfileNudgeLambdas(3);
    public static final ProfileNudgeLambdas EMPTY_PREVIEW = new ProfileNudgeLambdas(4);

    public final int kind;

    public ProfileNudgeLambdas(int kind) {
        this.kind = kind;
    }

    /**
     * p1 must be a Composer and p2 a Number holding the change flags, or the casts throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        switch (kind) {
            case 0:
                // When the low two bits of the flags equal 2 and the composer reports it may skip,
                // the whole group is skipped and nothing is emitted; each branch repeats this
                // check.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace events are started and ended only while tracing is active, so the
                    // start and end calls stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-600255093, intValue, -1, "com.norledex.profile.ui.profilescreen.nudge.ComposableSingletons$ProfileNudgeComponentKt.lambda$-600255093.<anonymous> (ProfileNudgeComponent.kt:172)");
                    }
                    WindowSize compact = WindowSize.Compact;
                    // Each replace group looks up a remembered slot: on first composition it holds
                    // the Empty marker, so an ActionCallback built from 7 is stored, and later
                    // recompositions reuse that same instance instead of creating a new one.
                    composer.startReplaceGroup(1849434622);
                    Object rememberedAction = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedAction == companion.getEmpty()) {
                        rememberedAction = new ActionCallback(7);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    Function0 onAction = (Function0) rememberedAction;
                    composer.endReplaceGroup();
                    // A second group with the same key remembers the secondary action's callback
                    // the same way, built from 8.
                    composer.startReplaceGroup(1849434622);
                    Object rememberedSecondary = composer.rememberedValue();
                    if (rememberedSecondary == companion.getEmpty()) {
                        rememberedSecondary = new ActionCallback(8);
                        composer.updateRememberedValue(rememberedSecondary);
                    }
                    Function0 onSecondaryAction = (Function0) rememberedSecondary;
                    composer.endReplaceGroup();
                    // Renders only the button container at compact size with no modifier, passing
                    // the fixed flag ints 3504 and 1 unchanged.
                    ProfileNudgeComponentKt.ButtonContainer(null, compact, onAction, onSecondaryAction, composer, 3504, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(140038384, intValue, -1, "com.norledex.profile.ui.profilescreen.nudge.ComposableSingletons$ProfileNudgeComponentKt.lambda$140038384.<anonymous> (ProfileNudgeComponent.kt:161)");
                    }
                    // Renders the whole nudge for TIER3 at expanded size; the modifier and both
                    // callbacks are null, and the flag ints 432 and 25 are passed as given.
                    ProfileNudgeComponentKt.ProfileNudge(null, AccountTierType.TIER3, WindowSize.Expanded, null, null, composer, 432, 25);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(254841450, intValue, -1, "com.norledex.profile.ui.profilescreen.nudge.ComposableSingletons$ProfileNudgeComponentKt.lambda$254841450.<anonymous> (ProfileNudgeComponent.kt:150)");
                    }
                    // Same as kind 1 but at compact window size.
                    ProfileNudgeComponentKt.ProfileNudge(null, AccountTierType.TIER3, WindowSize.Compact, null, null, composer, 432, 25);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(43022161, intValue, -1, "com.norledex.profile.ui.profilescreen.nudge.ComposableSingletons$ProfileNudgeComponentKt.lambda$43022161.<anonymous> (ProfileNudgeComponent.kt:184)");
                    }
                    // Mirrors kind 0 at expanded size, with remembered callbacks built from 9 and
                    // 10.
                    WindowSize expanded = WindowSize.Expanded;
                    composer.startReplaceGroup(1849434622);
                    Object rememberedAction = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedAction == companion.getEmpty()) {
                        rememberedAction = new ActionCallback(9);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    Function0 onAction = (Function0) rememberedAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1849434622);
                    Object rememberedSecondary = composer.rememberedValue();
                    if (rememberedSecondary == companion.getEmpty()) {
                        rememberedSecondary = new ActionCallback(10);
                        composer.updateRememberedValue(rememberedSecondary);
                    }
                    Function0 onSecondaryAction = (Function0) rememberedSecondary;
                    composer.endReplaceGroup();
                    ProfileNudgeComponentKt.ButtonContainer(null, expanded, onAction, onSecondaryAction, composer, 3504, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Kind 4 and any unknown kind only bracket trace events and draw nothing.
            default:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(798858096, intValue, -1, "com.norledex.profile.ui.profilescreen.nudge.ComposableSingletons$ProfileNudgeComponentKt.lambda$798858096.<anonymous> (ProfileNudgeComponent.kt:68)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
