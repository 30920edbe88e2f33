/*
 * Supplies four shared Function2 instances that each take a Composer and an int of change flags
 * and compose MobileWalletRegistrationScreen with three remembered Function0 callbacks and a fixed
 * boolean. A single invoke switches on the variant field to choose the trace key and label, the
 * three AnalyticsFactory arguments and the boolean. Each branch either skips its group or runs the
 * same steps in order: optional trace start, three remember groups, the screen call, optional
 * trace end. The callbacks are kept in the composer's stored values, so recompositions reuse the
 * same instances instead of building new ones.
 */
package app.vallatix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.analytics.init.AnalyticsFactory;

import com.norledex.app.modules.activatecard.fragments.MobileWalletRegistrationFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so that one class serves as several composable lambdas, told apart only by
 * the variant field.
 */
public final class ComposableLambdaHolder implements Function2 {
    /**
     * The four constants are shared instances holding variants 0 through 3; variant 3 has no case
     * of its own and falls to the default branch.
     */
    public static final ComposableLambdaHolder composableLambda1 = new ComposableLambdaHolder(0);
    public static final ComposableLambdaHolder composableLambda2 = new ComposableLambdaHolder(1);
    public static final ComposableLambdaHolder composableLambda3 = new ComposableLambdaHolder(2);
    public static final ComposableLambdaHolder composableLambda4 = new ComposableLambdaHolder(3);
    /**
     * Read only inside invoke, and final, so a holder's behaviour is fixed when it is constructed.
     */
    public final int variant;

    /**
     * Any int is accepted here, and every value other than 0, 1 and 2 behaves like the default
     * branch.
     */
    public ComposableLambdaHolder(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Variants differ only in the trace key and label, the AnalyticsFactory arguments (18–20,
        // 21–23, 24–26, 27–29) and the boolean, which is false for 0 and 2 and true for 1 and
        // default.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                // The body runs unless the low two bits of flags equal 2 and the composer is
                // skipping; for example, flags 6 gives 6 & 3 = 2, so a skipping composer skips,
                // while flags 1 gives 1 and always runs.
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    // A trace event is started only when a trace is in progress, and traceEventEnd
                    // below uses the same guard so that starts and ends stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1515255900, flags, -1, "com.norledex.app.modules.activatecard.fragments.ComposableSingletons$MobileWalletRegistrationFragmentKt.lambda$-1515255900.<anonymous> (MobileWalletRegistrationFragment.kt:190)");
                    }
                    // Each remember sits in its own replace group, and every startReplaceGroup
                    // must reach its endReplaceGroup, or the composer's group structure goes out
                    // of balance.
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    // Empty comes back only when nothing is stored yet, as on first composition;
                    // the new callback is then stored, so later recompositions get back this same
                    // instance.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new AnalyticsFactory(18);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The remembered AnalyticsFactory is used as a Function0 callback, and because
                    // it is remembered, the screen receives an identical object on every
                    // recomposition.
                    Function0 firstCallback = (Function0)rememberedValue;
                    composer.endReplaceGroup();
                    // The three groups are read in a fixed order because stored values are matched
                    // by position; reordering or removing one would hand values from the wrong
                    // slots to the callbacks.
                    composer.startReplaceGroup(1849434622);
                    Object rememberedSecond = composer.rememberedValue();
                    if (rememberedSecond == Composer.Companion.getEmpty()) {
                        rememberedSecond = new AnalyticsFactory(19);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    Function0 secondCallback = (Function0)rememberedSecond;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1849434622);
                    Object rememberedThird = composer.rememberedValue();
                    if (rememberedThird == Composer.Companion.getEmpty()) {
                        rememberedThird = new AnalyticsFactory(20);
                        composer.updateRememberedValue(rememberedThird);
                    }
                    // The third remembered value is not kept in a local; it is cast to Function0
                    // directly in the call below.
                    composer.endReplaceGroup();
                    // The null first argument, the int 28080 and the trailing 1 are the same in
                    // every branch; only the callbacks and the boolean change between variants.
                    MobileWalletRegistrationFragmentKt.MobileWalletRegistrationScreen(null, firstCallback, secondCallback, ((Function0)rememberedThird), false, composer, 28080, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipping, the composer jumps past this group and keeps what it composed
                    // before, so no callback is created and the screen is not called.
                    composer.skipToGroupEnd();
                }
                // Returned on both the run and skip paths, since Function2 must return an object.
                return Unit.INSTANCE;
            }
            // Follows the same steps as variant 0, but uses AnalyticsFactory 21–23 and passes true
            // to the screen.
            case 1: {
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-311500194, flags, -1, "com.norledex.app.modules.activatecard.fragments.ComposableSingletons$MobileWalletRegistrationFragmentKt.lambda$-311500194.<anonymous> (MobileWalletRegistrationFragment.kt:216)");
                    }
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new AnalyticsFactory(21);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 firstCallback = (Function0)rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1849434622);
                    Object rememberedSecond = composer.rememberedValue();
                    if (rememberedSecond == Composer.Companion.getEmpty()) {
                        rememberedSecond = new AnalyticsFactory(22);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    Function0 secondCallback = (Function0)rememberedSecond;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1849434622);
                    Object rememberedThird = composer.rememberedValue();
                    if (rememberedThird == Composer.Companion.getEmpty()) {
                        rememberedThird = new AnalyticsFactory(23);
                        composer.updateRememberedValue(rememberedThird);
                    }
                    composer.endReplaceGroup();
                    MobileWalletRegistrationFragmentKt.MobileWalletRegistrationScreen(null, firstCallback, secondCallback, ((Function0)rememberedThird), true, composer, 28080, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Matches variant 0, including the false boolean, but uses AnalyticsFactory 24–26 and
            // its own trace key.
            case 2: {
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(112734274, flags, -1, "com.norledex.app.modules.activatecard.fragments.ComposableSingletons$MobileWalletRegistrationFragmentKt.lambda$112734274.<anonymous> (MobileWalletRegistrationFragment.kt:203)");
                    }
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new AnalyticsFactory(24);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 firstCallback = (Function0)rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1849434622);
                    Object rememberedSecond = composer.rememberedValue();
                    if (rememberedSecond == Composer.Companion.getEmpty()) {
                        rememberedSecond = new AnalyticsFactory(25);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    Function0 secondCallback = (Function0)rememberedSecond;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1849434622);
                    Object rememberedThird = composer.rememberedValue();
                    if (rememberedThird == Composer.Companion.getEmpty()) {
                        rememberedThird = new AnalyticsFactory(26);
                        composer.updateRememberedValue(rememberedThird);
                    }
                    composer.endReplaceGroup();
                    // Passes false like variant 0, so these two branches differ only in trace data
                    // and callback arguments.
                    MobileWalletRegistrationFragmentKt.MobileWalletRegistrationScreen(null, firstCallback, secondCallback, ((Function0)rememberedThird), false, composer, 28080, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Handles variant 3 from composableLambda4 and any other value, using AnalyticsFactory
            // 27–29 and the boolean true.
            default: {
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(982849096, flags, -1, "com.norledex.app.modules.activatecard.fragments.ComposableSingletons$MobileWalletRegistrationFragmentKt.lambda$982849096.<anonymous> (MobileWalletRegistrationFragment.kt:229)");
                    }
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new AnalyticsFactory(27);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 firstCallback = (Function0)rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1849434622);
                    Object rememberedSecond = composer.rememberedValue();
                    if (rememberedSecond == Composer.Companion.getEmpty()) {
                        rememberedSecond = new AnalyticsFactory(28);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    Function0 secondCallback = (Function0)rememberedSecond;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1849434622);
                    Object rememberedThird = composer.rememberedValue();
                    if (rememberedThird == Composer.Companion.getEmpty()) {
                        rememberedThird = new AnalyticsFactory(29);
                        composer.updateRememberedValue(rememberedThird);
                    }
                    composer.endReplaceGroup();
                    // Passes true like variant 1, so variant 1 and the default branch differ only
                    // in trace data and callbacks.
                    MobileWalletRegistrationFragmentKt.MobileWalletRegistrationScreen(null, firstCallback, secondCallback, ((Function0)rememberedThird), true, composer, 28080, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // The skip path here is the same as in every other branch, and nothing on it
                    // depends on the variant.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
