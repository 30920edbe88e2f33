/*
 * Supplies ten fixed preview renderings of PresentmentsComponent as Compose content functions,
 * each reachable through a shared static instance whose index picks one branch of invoke. Every
 * branch follows the same path: read the composer and changed flags, skip if the composer allows
 * it, otherwise open an optional trace section, remember two click callbacks built from
 * ContactUsActionLambda, and call PresentmentsComponent with constant text. The branches differ in
 * the fourth string argument, the boolean flag, the background token, which ContactUsActionLambda
 * indices back the callbacks, and the trailing integer arguments. Instances hold no state beyond
 * their index; remembered callbacks live in the composer's slot storage, so every call needs a
 * live Composer from an active composition.
 */
package com.norledex.digitalpresentment.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.connect.contactus.fragment.ContactUsActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable preview content for PresentmentsComponent; the index selects which variant is rendered.
 */
public final class PresentmentsPreviewLambda implements Function2 {

    /**
     * One shared instance per branch of invoke, built with indices 0 through 9 in declaration
     * order; the digits in each name play no part in the code, so choose a constant by the index
     * it passes. Because an instance holds only its index, any number of callers can reuse these
     * singletons.
     */
    public static final PresentmentsPreviewLambda previewLine429 = new PresentmentsPreviewLambda(0);
    public static final PresentmentsPreviewLambda previewLine399 = new PresentmentsPreviewLambda(1);

    public static final PresentmentsPreviewLambda previewLine352 = new PresentmentsPreviewLambda(2);

    public static final PresentmentsPreviewLambda previewLine306 = new PresentmentsPreviewLambda(3);

    public static final PresentmentsPreviewLambda previewLine368 = new PresentmentsPreviewLambda(4);

    public static final PresentmentsPreviewLambda previewLine414 = new PresentmentsPreviewLambda(5);

    public static final PresentmentsPreviewLambda previewLine337 = new PresentmentsPreviewLambda(6);

    public static final PresentmentsPreviewLambda previewLine291 = new PresentmentsPreviewLambda(7);

    public static final PresentmentsPreviewLambda previewLine384 = new PresentmentsPreviewLambda(8);

    public static final PresentmentsPreviewLambda previewLine321 = new PresentmentsPreviewLambda(9);

    /**
     * Fixed at construction and read only by the switch in invoke; 0 to 8 select their own case,
     * while 9 and every other value, negatives included, fall to the default branch.
     */
    public final int index;

    /**
     * Accepts any int without checking, so a new instance with an out-of-range index renders
     * exactly like previewLine321, which uses index 9.
     */
    public PresentmentsPreviewLambda(int index) {
        this.index = index;
    }

    /**
     * Receives the current Composer and the changed bit flags as a boxed integer; both are cast
     * without checks, so an argument of the wrong type throws ClassCastException before anything
     * is composed. Every branch returns Unit.INSTANCE, the Kotlin unit value that Function2
     * callers expect.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Branch differences, read from the calls below: indices 0, 1, 5, 6 and 8 pass an empty
        // fourth string, false and the white background token; 2 matches them except for true; 3
        // passes "url" with false; 4 and the default pass "url" with true; 7 passes "url", false
        // and the blue token. All branches share the message and button text.
        switch (this.index) {
            case 0: {
                // Every slot read and write in this branch goes through this composer, so it must
                // be the one driving the enclosing composition.
                Composer composer = (Composer) composerArg;
                // Read through Number so any boxed integer type is accepted; only its low two bits
                // feed the skip test.
                int intValue = ((Number) changedArg).intValue();
                // The body is bypassed only when the low two bits equal 2 and the composer reports
                // it may skip; for example changed = 6 gives 6 & 3 = 2 and skips while
                // getSkipping() is true, whereas changed = 0 or 1 always renders.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The trace section is opened only while tracing is active and is closed
                        // by the traceEventEnd after the component call, which is guarded by the
                        // same test so start and end stay paired.
                        ComposerKt.traceEventStart(-1297149748, intValue, -1, "com.norledex.digitalpresentment.ui.components.ComposableSingletons$PresentmentsComponentKt.lambda$-1297149748.<anonymous> (PresentmentsComponent.kt:429)");
                    }
                    // Each remembered callback sits in its own replace group so its slot is found
                    // at the same position on every recomposition; each start must be matched by
                    // an end or the composer's group structure is left unbalanced.
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    // Fetched once and reused for both Empty comparisons in this branch.
                    Composer.Companion companion = Composer.Companion;
                    // The Empty sentinel is returned only while the slot has never been written,
                    // normally on the first composition, so the callback is created once.
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = new ContactUsActionLambda(4);
                        // Storing the new lambda makes later recompositions read back the same
                        // instance, keeping onPrimaryClick identical across passes.
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onPrimaryClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // Same group key as the group above, but opened as the next group in sequence,
                    // so the secondary callback occupies its own slot and is remembered
                    // independently of the primary one.
                    composer.startReplaceGroup(1849434622);
                    Object onSecondaryClick = composer.rememberedValue();
                    if (onSecondaryClick == companion.getEmpty()) {
                        // Every branch pairs two consecutive ContactUsActionLambda indices, from 4
                        // and 5 here up to 22 and 23 in the default branch.
                        onSecondaryClick = new ContactUsActionLambda(5);
                        composer.updateRememberedValue(onSecondaryClick);
                    }
                    composer.endReplaceGroup();
                    // Variant 0 passes null first and null for the seventh to ninth arguments, an
                    // empty fourth string, false and the white background token. The three
                    // trailing integers are forwarded as given: branches passing false use
                    // 805506480 and 465, branches passing true use 805531056 and 449.
                    PresentmentsComponentKt.PresentmentsComponent(null, "Having trouble with an application? Visit a Banking center and let us help.", "Book a Meeting", "", false, "colour-background-white", null, null, null, onPrimaryClick, (Function0) onSecondaryClick, composer, 805506480, 6, 465);
                    // Closes the trace section opened before the remember groups.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Lets the composer keep what it already holds for this group, so neither
                    // callback nor the component is touched on a skipped pass.
                    composer.skipToGroupEnd();
                }
                // Reached on both the skip path and the render path.
                return Unit.INSTANCE;
            }
            // Same arguments as case 0, backed by ContactUsActionLambda 6 and 7 instead of 4 and
            // 5.
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Same skip rule as case 0: low bits of 2 together with a skipping composer bypass
                // the whole body.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Each branch opens its trace section with its own key and label, so a
                        // recorded trace tells the branches apart.
                        ComposerKt.traceEventStart(-1542473146, intValue, -1, "com.norledex.digitalpresentment.ui.components.ComposableSingletons$PresentmentsComponentKt.lambda$-1542473146.<anonymous> (PresentmentsComponent.kt:399)");
                    }
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = new ContactUsActionLambda(6);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onPrimaryClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // Second remember group for this branch, paired with the endReplaceGroup after
                    // the Empty check.
                    composer.startReplaceGroup(1849434622);
                    Object onSecondaryClick = composer.rememberedValue();
                    if (onSecondaryClick == companion.getEmpty()) {
                        onSecondaryClick = new ContactUsActionLambda(7);
                        composer.updateRememberedValue(onSecondaryClick);
                    }
                    composer.endReplaceGroup();
                    // Argument list matches case 0 apart from the two callback instances.
                    PresentmentsComponentKt.PresentmentsComponent(null, "Having trouble with an application? Visit a Banking center and let us help.", "Book a Meeting", "", false, "colour-background-white", null, null, null, onPrimaryClick, (Function0) onSecondaryClick, composer, 805506480, 6, 465);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // First branch passing true as the fifth argument; callbacks come from
            // ContactUsActionLambda 8 and 9.
            case 2: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2016161698, intValue, -1, "com.norledex.digitalpresentment.ui.components.ComposableSingletons$PresentmentsComponentKt.lambda$-2016161698.<anonymous> (PresentmentsComponent.kt:352)");
                    }
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = new ContactUsActionLambda(8);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onPrimaryClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1849434622);
                    Object onSecondaryClick = composer.rememberedValue();
                    if (onSecondaryClick == companion.getEmpty()) {
                        onSecondaryClick = new ContactUsActionLambda(9);
                        composer.updateRememberedValue(onSecondaryClick);
                    }
                    composer.endReplaceGroup();
                    // With true in the fifth position the trailing integers become 805531056 and
                    // 449; every branch here that passes true uses this pair, and every branch
                    // passing false uses the other.
                    PresentmentsComponentKt.PresentmentsComponent(null, "Having trouble with an application? Visit a Banking center and let us help.", "Book a Meeting", "", true, "colour-background-white", null, null, null, onPrimaryClick, (Function0) onSecondaryClick, composer, 805531056, 6, 449);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipped passes leave the remembered callbacks 8 and 9 in place for the next
                    // full render.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Passes "url" as the fourth argument with false and the white background; callbacks
            // come from ContactUsActionLambda 10 and 11.
            case 3: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-246037779, intValue, -1, "com.norledex.digitalpresentment.ui.components.ComposableSingletons$PresentmentsComponentKt.lambda$-246037779.<anonymous> (PresentmentsComponent.kt:306)");
                    }
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = new ContactUsActionLambda(10);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onPrimaryClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1849434622);
                    Object onSecondaryClick = composer.rememberedValue();
                    if (onSecondaryClick == companion.getEmpty()) {
                        onSecondaryClick = new ContactUsActionLambda(11);
                        composer.updateRememberedValue(onSecondaryClick);
                    }
                    composer.endReplaceGroup();
                    // Only the fourth string differs from case 0, and the trailing integers stay
                    // at 805506480 and 465.
                    PresentmentsComponentKt.PresentmentsComponent(null, "Having trouble with an application? Visit a Banking center and let us help.", "Book a Meeting", "url", false, "colour-background-white", null, null, null, onPrimaryClick, (Function0) onSecondaryClick, composer, 805506480, 6, 465);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Combines "url" with true and the white background; callbacks come from indices 12
            // and 13.
            case 4: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-279608421, intValue, -1, "com.norledex.digitalpresentment.ui.components.ComposableSingletons$PresentmentsComponentKt.lambda$-279608421.<anonymous> (PresentmentsComponent.kt:368)");
                    }
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = new ContactUsActionLambda(12);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onPrimaryClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1849434622);
                    Object onSecondaryClick = composer.rememberedValue();
                    if (onSecondaryClick == companion.getEmpty()) {
                        onSecondaryClick = new ContactUsActionLambda(13);
                        composer.updateRememberedValue(onSecondaryClick);
                    }
                    composer.endReplaceGroup();
                    // Same arguments as the default branch apart from the callbacks, using the
                    // true-branch trailing integers.
                    PresentmentsComponentKt.PresentmentsComponent(null, "Having trouble with an application? Visit a Banking center and let us help.", "Book a Meeting", "url", true, "colour-background-white", null, null, null, onPrimaryClick, (Function0) onSecondaryClick, composer, 805531056, 6, 449);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Arguments identical to cases 0, 1, 6 and 8; callbacks come from indices 14 and 15.
            case 5: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(143816381, intValue, -1, "com.norledex.digitalpresentment.ui.components.ComposableSingletons$PresentmentsComponentKt.lambda$143816381.<anonymous> (PresentmentsComponent.kt:414)");
                    }
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = new ContactUsActionLambda(14);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onPrimaryClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1849434622);
                    Object onSecondaryClick = composer.rememberedValue();
                    if (onSecondaryClick == companion.getEmpty()) {
                        onSecondaryClick = new ContactUsActionLambda(15);
                        composer.updateRememberedValue(onSecondaryClick);
                    }
                    composer.endReplaceGroup();
                    // Because the arguments match case 0 exactly, this branch differs from it only
                    // in its trace key and callback instances.
                    PresentmentsComponentKt.PresentmentsComponent(null, "Having trouble with an application? Visit a Banking center and let us help.", "Book a Meeting", "", false, "colour-background-white", null, null, null, onPrimaryClick, (Function0) onSecondaryClick, composer, 805506480, 6, 465);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Another copy of the case 0 arguments, backed by indices 16 and 17.
            case 6: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2015081237, intValue, -1, "com.norledex.digitalpresentment.ui.components.ComposableSingletons$PresentmentsComponentKt.lambda$2015081237.<anonymous> (PresentmentsComponent.kt:337)");
                    }
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = new ContactUsActionLambda(16);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onPrimaryClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1849434622);
                    Object onSecondaryClick = composer.rememberedValue();
                    if (onSecondaryClick == companion.getEmpty()) {
                        onSecondaryClick = new ContactUsActionLambda(17);
                        composer.updateRememberedValue(onSecondaryClick);
                    }
                    composer.endReplaceGroup();
                    // The fourth string stays empty and the flag false, so the false-branch
                    // trailing integers apply.
                    PresentmentsComponentKt.PresentmentsComponent(null, "Having trouble with an application? Visit a Banking center and let us help.", "Book a Meeting", "", false, "colour-background-white", null, null, null, onPrimaryClick, (Function0) onSecondaryClick, composer, 805506480, 6, 465);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The only branch passing the blue background token; it also passes "url" with false,
            // and its callbacks come from indices 18 and 19.
            case 7: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(428704487, intValue, -1, "com.norledex.digitalpresentment.ui.components.ComposableSingletons$PresentmentsComponentKt.lambda$428704487.<anonymous> (PresentmentsComponent.kt:291)");
                    }
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = new ContactUsActionLambda(18);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onPrimaryClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1849434622);
                    Object onSecondaryClick = composer.rememberedValue();
                    if (onSecondaryClick == companion.getEmpty()) {
                        onSecondaryClick = new ContactUsActionLambda(19);
                        composer.updateRememberedValue(onSecondaryClick);
                    }
                    composer.endReplaceGroup();
                    // The background token is the sixth argument; the trailing integers match the
                    // other branches passing false.
                    PresentmentsComponentKt.PresentmentsComponent(null, "Having trouble with an application? Visit a Banking center and let us help.", "Book a Meeting", "url", false, "colour-background-blue", null, null, null, onPrimaryClick, (Function0) onSecondaryClick, composer, 805506480, 6, 465);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 0 arguments again, with callbacks from indices 20 and 21.
            case 8: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(574061940, intValue, -1, "com.norledex.digitalpresentment.ui.components.ComposableSingletons$PresentmentsComponentKt.lambda$574061940.<anonymous> (PresentmentsComponent.kt:384)");
                    }
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = new ContactUsActionLambda(20);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onPrimaryClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1849434622);
                    Object onSecondaryClick = composer.rememberedValue();
                    if (onSecondaryClick == companion.getEmpty()) {
                        onSecondaryClick = new ContactUsActionLambda(21);
                        composer.updateRememberedValue(onSecondaryClick);
                    }
                    composer.endReplaceGroup();
                    // Same call shape as case 0, so the false-branch trailing integers are used.
                    PresentmentsComponentKt.PresentmentsComponent(null, "Having trouble with an application? Visit a Banking center and let us help.", "Book a Meeting", "", false, "colour-background-white", null, null, null, onPrimaryClick, (Function0) onSecondaryClick, composer, 805506480, 6, 465);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Handles index 9, the one previewLine321 carries, and any index not listed above;
            // passes "url" with true and the white background, with callbacks from indices 22 and
            // 23.
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(976505164, intValue, -1, "com.norledex.digitalpresentment.ui.components.ComposableSingletons$PresentmentsComponentKt.lambda$976505164.<anonymous> (PresentmentsComponent.kt:321)");
                    }
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = new ContactUsActionLambda(22);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onPrimaryClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1849434622);
                    Object onSecondaryClick = composer.rememberedValue();
                    if (onSecondaryClick == companion.getEmpty()) {
                        onSecondaryClick = new ContactUsActionLambda(23);
                        composer.updateRememberedValue(onSecondaryClick);
                    }
                    composer.endReplaceGroup();
                    // Matches case 4 apart from the callback instances, including the true-branch
                    // trailing integers.
                    PresentmentsComponentKt.PresentmentsComponent(null, "Having trouble with an application? Visit a Banking center and let us help.", "Book a Meeting", "url", true, "colour-background-white", null, null, null, onPrimaryClick, (Function0) onSecondaryClick, composer, 805531056, 6, 449);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // On a skipped pass the default branch, like the others, leaves its group as
                    // already composed.
                    composer.skipToGroupEnd();
                }
                // Returned on both paths, ending the default branch the same way as every listed
                // case.
                return Unit.INSTANCE;
            }
        }
    }
}
