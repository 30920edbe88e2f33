/*
 * Renders a set of fixed Jetpack Compose UI pieces for an installment-payment flow: three fee
 * information dialogues, an inline error alert, several mastheads, card-heading text, a
 * back-button sub header and a sub masthead. InstallmentLambdaSlot implements the two-argument
 * Kotlin function type, taking a Composer and a changed-flags number. The static block builds one
 * shared instance per index from 0 to 19. invoke() picks its body with a switch on that index.
 * Every branch follows the same order: a skip check, an optional trace start, the UI calls, a
 * matching trace end, and a return of Unit. The only state an instance holds is its index, and
 * per-call state lives in the Composer it is given.
 */
package com.norledex.daltetra.ui.components;

import ui.colors.ThemeColorsInterop;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.components.HtmlTextKt;
import com.norledex.composeui.components.alerts.AlertInlineState;
import com.norledex.composeui.components.alerts.InlineAlertType;
import com.norledex.home.ui.HomeActionLambda;
import com.norledex.theme.BankingTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The raw Function2 type means both invoke() parameters arrive as Object and are cast inside each
 * branch. Because an instance's behaviour is fixed by its index, the shared static instances can
 * be passed into any composition and always draw the same content.
 */
public final class InstallmentLambdaSlot implements Function2 {
    /**
     * Built with index 10, so it renders the longer heading text with the superscript-asterisk
     * markup in the theme's small heading style.
     */
    public static final InstallmentLambdaSlot aeroplanCardHeading;
    /**
     * Built with index 17, which renders the same markup heading as indices 10, 14 and 16, not a
     * masthead.
     */
    public static final InstallmentLambdaSlot aeroplanCardHeadingFour;
    /**
     * Built with index 16, so it renders the same markup heading as indices 10, 14 and 17.
     */
    public static final InstallmentLambdaSlot aeroplanCardHeadingThree;
    /**
     * Built with index 14, so it renders the same markup heading as indices 10, 16 and 17.
     */
    public static final InstallmentLambdaSlot aeroplanCardHeadingTwo;
    /**
     * Built with index 12, which renders a shorter heading that still carries the
     * superscript-asterisk markup.
     */
    public static final InstallmentLambdaSlot cibcCardHeading;
    /**
     * Built with index 6, so it renders the plain short heading, with the same arguments as
     * indices 7 and 13.
     */
    public static final InstallmentLambdaSlot cibcVisaHeading;
    /**
     * Built with index 7. Its body matches index 6 argument for argument, so the two differ only
     * in their trace labels.
     */
    public static final InstallmentLambdaSlot cibcVisaHeadingAlt;
    /**
     * Built with index 13, so it renders the same plain short heading as indices 6 and 7.
     */
    public static final InstallmentLambdaSlot cibcVisaHeadingTwo;
    /**
     * Built with index 1. This is the fee dialogue whose second button label is "Cancel
     * Installment Payments".
     */
    public static final InstallmentLambdaSlot infoDialogueFeeCancel;
    /**
     * Built with index 2. This is the fee dialogue whose second button label is "Learn More".
     */
    public static final InstallmentLambdaSlot infoDialogueFeeLearnMore;
    /**
     * Built with index 0. This is the fee dialogue with only a "Close" label, because null is
     * passed where the other two dialogues pass a second label.
     */
    public static final InstallmentLambdaSlot infoDialogueFeeNote;
    /**
     * Built with index 3, so it renders an error-type inline alert asking the user to select a
     * plan option.
     */
    public static final InstallmentLambdaSlot inlineAlertError;
    /**
     * Built with index 4, a masthead that takes two slot lambdas and a fixed number string.
     */
    public static final InstallmentLambdaSlot mastheadRegularPrimary;
    /**
     * Built with index 9, a masthead whose sixth argument is null, while two other slot lambdas
     * are supplied.
     */
    public static final InstallmentLambdaSlot mastheadRegularQuaternary;
    /**
     * Built with index 11, a masthead with three slot lambdas and the same number string used by
     * indices 4, 8, 9 and 15.
     */
    public static final InstallmentLambdaSlot mastheadRegularQuinary;
    /**
     * Built with index 5. This is the only masthead that passes null for the number string.
     */
    public static final InstallmentLambdaSlot mastheadRegularSecondary;
    /**
     * Built with index 15, a masthead with a single slot lambda and null for both later lambda
     * positions.
     */
    public static final InstallmentLambdaSlot mastheadRegularSenary;
    /**
     * Built with index 8, a masthead with three slot lambdas; it has the same shape and trailing
     * flags as index 11.
     */
    public static final InstallmentLambdaSlot mastheadRegularTertiary;
    /**
     * Built with index 18, so it renders a sub-header back button whose click handler is
     * remembered in the composition.
     */
    public static final InstallmentLambdaSlot subHeaderBackButton;
    /**
     * Built with index 19, which has no case label and therefore reaches the default branch that
     * renders the "Installment Payment" sub masthead.
     */
    public static final InstallmentLambdaSlot subMastheadInstallment;
    // Selects which composable body invoke() runs.
    public final int index;

    /**
     * Any int is accepted. Values 0 to 18 select a matching case, and every other value, including
     * 19, negatives and anything larger, falls through to the default sub-masthead body.
     */
    public InstallmentLambdaSlot(int index) {
        this.index = index;
    }

    /**
     * Casting composerObj throws ClassCastException if it is not a Composer. A changedObj that is
     * not a Number throws ClassCastException, and a null one throws NullPointerException on
     * intValue(). Each path, the skipped one included, returns Unit.INSTANCE, as the Kotlin
     * function contract requires for a Unit-returning lambda.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Each case block declares its own composer and changed locals inside braces, so the names
        // can repeat from case to case without clashing.
        switch (index) {
            // First fee dialogue: it passes a title, a body text, "Close" and null for the second
            // button label, plus two handlers held across recompositions.
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    // The body is skipped only when the low two bits of changed equal 2 and the
                    // composer reports it may skip. skipToGroupEnd() is then required so the
                    // composer moves past this group's recorded content. Without it, a skip would
                    // leave the composition out of step.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Tracing is checked separately at start and end. The label string and key
                        // are only handed to the trace API and do not change what is drawn.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-777840307, changed, -1,
                                    "com.norledex.daltetra.ui.components.ComposableSingletons$InfoDialogueKt.lambda$-777840307.<anonymous> (InfoDialogue.kt:132)");
                        }
                        // This group wraps a remember lookup. rememberedValue() returns whatever
                        // was stored at this position in an earlier composition, or the Empty
                        // sentinel on the first pass.
                        composer.startReplaceGroup(1849434622);
                        Object rememberedFirst = composer.rememberedValue();
                        Composer.Companion companion = Composer.Companion;
                        // Comparing against the Empty sentinel means the handler is built only
                        // once per position in the composition. Later recompositions reuse the
                        // stored object, so InfoDialogue keeps getting the same callback instance
                        // rather than a new one each time.
                        if (rememberedFirst == companion.getEmpty()) {
                            // The new object is written back with updateRememberedValue so the
                            // next recomposition finds it instead of Empty.
                            rememberedFirst = new HomeActionLambda(29);
                            composer.updateRememberedValue(rememberedFirst);
                        }
                        // The cast relies on this position only ever storing a Function0. Storing
                        // a different type at this slot would fail here at recomposition.
                        Function0 firstCallback = (Function0) rememberedFirst;
                        composer.endReplaceGroup();
                        // The second group reuses the same key. The composer tells the two apart
                        // by their order, so the two remember blocks must stay in this sequence or
                        // each would read the other's stored handler.
                        composer.startReplaceGroup(1849434622);
                        Object rememberedSecond = composer.rememberedValue();
                        if (rememberedSecond == companion.getEmpty()) {
                            rememberedSecond = new ActionClickHandlerLambda(0);
                            composer.updateRememberedValue(rememberedSecond);
                        }
                        Function0 secondCallback = (Function0) rememberedSecond;
                        composer.endReplaceGroup();
                        // Each handler is passed in the seventh and eighth positions, after the
                        // text arguments. The two trailing ints are passed unchanged alongside the
                        // composer.
                        InfoDialogueKt.InfoDialogue("One-Time Installment Fee", null,
                                "A one-time Installment Fee, if applicable, is charged when you convert your eligible purchase to a Sample Bank Pace It\u2122 Installment Plan. This fee will show up on the first statement after you create an installment plan. This fee is not applicable to Quebec residents.",
                                null, "Close", null, firstCallback, secondCallback, composer, 14180742, 42);
                        // This pairs with the earlier traceEventStart and is only reached on the
                        // non-skipped path, so start and end calls stay balanced.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Same shape as case 0, but the second button label is "Cancel Installment Payments"
            // and the handlers are ActionClickHandlerLambda 1 and 2. The body text here ends with
            // a trailing space that cases 0 and 2 do not have.
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-994391779, changed, -1,
                                    "com.norledex.daltetra.ui.components.ComposableSingletons$InfoDialogueKt.lambda$-994391779.<anonymous> (InfoDialogue.kt:146)");
                        }
                        composer.startReplaceGroup(1849434622);
                        Object rememberedFirst = composer.rememberedValue();
                        Composer.Companion companion = Composer.Companion;
                        if (rememberedFirst == companion.getEmpty()) {
                            // On the first composition this stores ActionClickHandlerLambda 1, and
                            // later recompositions return the same object from the slot.
                            rememberedFirst = new ActionClickHandlerLambda(1);
                            composer.updateRememberedValue(rememberedFirst);
                        }
                        Function0 firstCallback = (Function0) rememberedFirst;
                        composer.endReplaceGroup();
                        // Reads the next remembered slot under the same key, relying on order, as
                        // in case 0.
                        composer.startReplaceGroup(1849434622);
                        Object rememberedSecond = composer.rememberedValue();
                        if (rememberedSecond == companion.getEmpty()) {
                            rememberedSecond = new ActionClickHandlerLambda(2);
                            composer.updateRememberedValue(rememberedSecond);
                        }
                        Function0 secondCallback = (Function0) rememberedSecond;
                        composer.endReplaceGroup();
                        // The trailing ints differ from case 0's, in line with a non-null second
                        // label being passed here.
                        InfoDialogueKt.InfoDialogue("One-Time Installment Fee", null,
                                "A one-time Installment Fee, if applicable, is charged when you convert your eligible purchase to a Sample Bank Pace It\u2122 Installment Plan. This fee will show up on the first statement after you create an installment plan. This fee is not applicable to Quebec residents. ",
                                null, "Close", "Cancel Installment Payments", firstCallback, secondCallback, composer, 14376966,
                                10);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Same dialogue shape as case 1 with a "Learn More" label. Its handlers are
            // ActionClickHandlerLambda 3 and 4, each stored once through the same remember
            // pattern.
            case 2:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(883302935, changed, -1,
                                    "com.norledex.daltetra.ui.components.ComposableSingletons$InfoDialogueKt.lambda$883302935.<anonymous> (InfoDialogue.kt:117)");
                        }
                        composer.startReplaceGroup(1849434622);
                        Object rememberedFirst = composer.rememberedValue();
                        Composer.Companion companion = Composer.Companion;
                        if (rememberedFirst == companion.getEmpty()) {
                            rememberedFirst = new ActionClickHandlerLambda(3);
                            composer.updateRememberedValue(rememberedFirst);
                        }
                        Function0 firstCallback = (Function0) rememberedFirst;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1849434622);
                        Object rememberedSecond = composer.rememberedValue();
                        if (rememberedSecond == companion.getEmpty()) {
                            rememberedSecond = new ActionClickHandlerLambda(4);
                            composer.updateRememberedValue(rememberedSecond);
                        }
                        Function0 secondCallback = (Function0) rememberedSecond;
                        composer.endReplaceGroup();
                        // The body text matches case 0 character for character. Only the second
                        // label, the handlers and the trailing ints differ.
                        InfoDialogueKt.InfoDialogue("One-Time Installment Fee", null,
                                "A one-time Installment Fee, if applicable, is charged when you convert your eligible purchase to a Sample Bank Pace It\u2122 Installment Plan. This fee will show up on the first statement after you create an installment plan. This fee is not applicable to Quebec residents.",
                                null, "Close", "Learn More", firstCallback, secondCallback, composer, 14377350, 10);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Error inline alert: no remember group is used, so a fresh AlertInlineState is built
            // each time this body runs.
            case 3:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-841589584, changed, -1,
                                    "com.norledex.daltetra.ui.components.ComposableSingletons$InlineAlertKt.lambda$-841589584.<anonymous> (InlineAlert.kt:59)");
                        }
                        // The state carries true as its first argument, the prompt text, two
                        // nulls, and the ERROR type. InlineAlert receives null as its first
                        // argument.
                        InlineAlertKt.InlineAlert(null,
                                new AlertInlineState(true, "To continue, select an installment plan option.", null,
                                null, InlineAlertType.ERROR), composer, 48, 1);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Masthead with two slot lambdas read from the shared MastheadRegular singletons
            // object. Nulls and 0.0F fill the positions this variant does not set.
            case 4:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1526193205, changed, -1,
                                    "com.norledex.daltetra.ui.components.ComposableSingletons$MastheadRegularKt.lambda$-1526193205.<anonymous> (MastheadRegular.kt:229)");
                        }
                        // Holds the singletons instance once so that both getters read from the
                        // same object.
                        ComposableSingletons$MastheadRegularKt singletons = ComposableSingletons$MastheadRegularKt.INSTANCE;
                        // The second argument is a content lambda, the third is the fixed number
                        // string, and the sixth is another lambda. The last two ints are passed as
                        // given.
                        MastheadRegularKt.Masthead_iHT_50w(null,
                                singletons.getLambda$1159924910$DalteTraUi_cibcRelease(), "4500899928088469", null,
                                0.0F, singletons.getLambda$_2080254286$DalteTraUi_cibcRelease(), null, composer,
                                197040, 89);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            // The one masthead variant that passes null for the number string. It supplies three
            // slot lambdas instead, in the second, sixth and seventh positions.
            case 5:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1910947788, changed, -1,
                                    "com.norledex.daltetra.ui.components.ComposableSingletons$MastheadRegularKt.lambda$-1910947788.<anonymous> (MastheadRegular.kt:338)");
                        }
                        ComposableSingletons$MastheadRegularKt singletons = ComposableSingletons$MastheadRegularKt.INSTANCE;
                        MastheadRegularKt.Masthead_iHT_50w(null,
                                singletons.getLambda$_213823657$DalteTraUi_cibcRelease(), null, null, 0.0F,
                                singletons.getLambda$1265691739$DalteTraUi_cibcRelease(),
                                singletons.getLambda$561828764$DalteTraUi_cibcRelease(), composer, 1769520, 29);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Plain short heading drawn through HtmlText. The color is the theme's surface-variant
            // color, and the style is the theme's small heading style.
            case 6:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-213823657, changed, -1,
                                    "com.norledex.daltetra.ui.components.ComposableSingletons$MastheadRegularKt.lambda$-213823657.<anonymous> (MastheadRegular.kt:348)");
                        }
                        // Both theme reads take the composer, so the color and typography come
                        // from whatever theme is current where this runs, not from a fixed value.
                        BankingTheme theme = BankingTheme.INSTANCE;
                        // BankingTheme.$stable is passed as the flags argument to the theme
                        // getters.
                        int stable = BankingTheme.$stable;
                        // The color is unpacked through ThemeColorsInterop. Every heading case
                        // uses the same argument list and differs only in the text.
                        HtmlTextKt.HtmlText_N2owwGk(null, "Sample Bank VISA",
                                ThemeColorsInterop.getSurfaceVariant_0d7_KjU(theme.getColors(composer, stable)), null,
                                theme.getTypography(composer, stable).getHeadingSmall(), 0, null, false, null, composer, 48,
                                489);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Same text and arguments as cases 6 and 13. Editing one does not change the others,
            // so all three must be updated together to keep them alike.
            case 7:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-405581508, changed, -1,
                                    "com.norledex.daltetra.ui.components.ComposableSingletons$MastheadRegularKt.lambda$-405581508.<anonymous> (MastheadRegular.kt:268)");
                        }
                        BankingTheme theme = BankingTheme.INSTANCE;
                        int stable = BankingTheme.$stable;
                        HtmlTextKt.HtmlText_N2owwGk(null, "Sample Bank VISA",
                                ThemeColorsInterop.getSurfaceVariant_0d7_KjU(theme.getColors(composer, stable)), null,
                                theme.getTypography(composer, stable).getHeadingSmall(), 0, null, false, null, composer, 48,
                                489);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Masthead with the number string and three slot lambdas. It has the same argument
            // shape and trailing ints as case 11 but different lambda getters.
            case 8:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-613093772, changed, -1,
                                    "com.norledex.daltetra.ui.components.ComposableSingletons$MastheadRegularKt.lambda$-613093772.<anonymous> (MastheadRegular.kt:295)");
                        }
                        ComposableSingletons$MastheadRegularKt singletons = ComposableSingletons$MastheadRegularKt.INSTANCE;
                        MastheadRegularKt.Masthead_iHT_50w(null,
                                singletons.getLambda$1244405335$DalteTraUi_cibcRelease(), "4500899928088469", null,
                                0.0F, singletons.getLambda$2089688155$DalteTraUi_cibcRelease(),
                                singletons.getLambda$_920216612$DalteTraUi_cibcRelease(), composer, 1769904, 25);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Masthead with the number string, a lambda in the second position, null in the sixth
            // and a lambda in the seventh. The trailing ints differ from the three-lambda cases.
            case 9:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-836230060, changed, -1,
                                    "com.norledex.daltetra.ui.components.ComposableSingletons$MastheadRegularKt.lambda$-836230060.<anonymous> (MastheadRegular.kt:179)");
                        }
                        ComposableSingletons$MastheadRegularKt singletons = ComposableSingletons$MastheadRegularKt.INSTANCE;
                        MastheadRegularKt.Masthead_iHT_50w(null,
                                singletons.getLambda$882764279$DalteTraUi_cibcRelease(), "4500899928088469", null,
                                0.0F, null, singletons.getLambda$356762556$DalteTraUi_cibcRelease(), composer,
                                1573296, 57);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Longer heading whose text contains sup and small tags around an asterisk. HtmlText
            // receives the string with that markup included, not as plain characters.
            case 10:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-876193704, changed, -1,
                                    "com.norledex.daltetra.ui.components.ComposableSingletons$MastheadRegularKt.lambda$-876193704.<anonymous> (MastheadRegular.kt:210)");
                        }
                        BankingTheme theme = BankingTheme.INSTANCE;
                        int stable = BankingTheme.$stable;
                        HtmlTextKt.HtmlText_N2owwGk(null,
                                "Sample Bank Aeroplan\u00ae Visa Infinite<sup><small><small>*</small></small></sup> Card",
                                ThemeColorsInterop.getSurfaceVariant_0d7_KjU(theme.getColors(composer, stable)), null,
                                theme.getTypography(composer, stable).getHeadingSmall(), 0, null, false, null, composer, 48,
                                489);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Masthead with three slot lambdas. One of its getters shares its digits with case 7's
            // trace key, but that link is not checked anywhere here.
            case 11:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-909935489, changed, -1,
                                    "com.norledex.daltetra.ui.components.ComposableSingletons$MastheadRegularKt.lambda$-909935489.<anonymous> (MastheadRegular.kt:258)");
                        }
                        ComposableSingletons$MastheadRegularKt singletons = ComposableSingletons$MastheadRegularKt.INSTANCE;
                        MastheadRegularKt.Masthead_iHT_50w(null,
                                singletons.getLambda$_405581508$DalteTraUi_cibcRelease(), "4500899928088469", null,
                                0.0F, singletons.getLambda$_259080520$DalteTraUi_cibcRelease(),
                                singletons.getLambda$_1296197097$DalteTraUi_cibcRelease(), composer, 1769904, 25);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Short heading that still has the superscript-asterisk markup, with the same color
            // and typography as the other heading cases.
            case 12:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1159924910, changed, -1,
                                    "com.norledex.daltetra.ui.components.ComposableSingletons$MastheadRegularKt.lambda$1159924910.<anonymous> (MastheadRegular.kt:239)");
                        }
                        BankingTheme theme = BankingTheme.INSTANCE;
                        int stable = BankingTheme.$stable;
                        HtmlTextKt.HtmlText_N2owwGk(null, "Sample Bank <sup><small><small>*</small></small></sup> Card",
                                ThemeColorsInterop.getSurfaceVariant_0d7_KjU(theme.getColors(composer, stable)), null,
                                theme.getTypography(composer, stable).getHeadingSmall(), 0, null, false, null, composer, 48,
                                489);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Repeats case 6's plain heading exactly, under its own trace label.
            case 13:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1244405335, changed, -1,
                                    "com.norledex.daltetra.ui.components.ComposableSingletons$MastheadRegularKt.lambda$1244405335.<anonymous> (MastheadRegular.kt:305)");
                        }
                        BankingTheme theme = BankingTheme.INSTANCE;
                        int stable = BankingTheme.$stable;
                        HtmlTextKt.HtmlText_N2owwGk(null, "Sample Bank VISA",
                                ThemeColorsInterop.getSurfaceVariant_0d7_KjU(theme.getColors(composer, stable)), null,
                                theme.getTypography(composer, stable).getHeadingSmall(), 0, null, false, null, composer, 48,
                                489);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Repeats case 10's markup heading exactly, under its own trace label.
            case 14:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1786159863, changed, -1,
                                    "com.norledex.daltetra.ui.components.ComposableSingletons$MastheadRegularKt.lambda$1786159863.<anonymous> (MastheadRegular.kt:120)");
                        }
                        BankingTheme theme = BankingTheme.INSTANCE;
                        int stable = BankingTheme.$stable;
                        HtmlTextKt.HtmlText_N2owwGk(null,
                                "Sample Bank Aeroplan\u00ae Visa Infinite<sup><small><small>*</small></small></sup> Card",
                                ThemeColorsInterop.getSurfaceVariant_0d7_KjU(theme.getColors(composer, stable)), null,
                                theme.getTypography(composer, stable).getHeadingSmall(), 0, null, false, null, composer, 48,
                                489);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Masthead with only one slot lambda. The getter is read straight off INSTANCE without
            // a local, and null is passed for both later lambda positions.
            case 15:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1978554331, changed, -1,
                                    "com.norledex.daltetra.ui.components.ComposableSingletons$MastheadRegularKt.lambda$1978554331.<anonymous> (MastheadRegular.kt:208)");
                        }
                        MastheadRegularKt.Masthead_iHT_50w(null,
                                ComposableSingletons$MastheadRegularKt.INSTANCE.getLambda$_876193704$DalteTraUi_cibcRelease(),
                                "4500899928088469", null, 0.0F, null, null, composer, 432, 121);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Repeats case 10's markup heading, with the same string, color and style.
            case 16:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(882764279, changed, -1,
                                    "com.norledex.daltetra.ui.components.ComposableSingletons$MastheadRegularKt.lambda$882764279.<anonymous> (MastheadRegular.kt:181)");
                        }
                        BankingTheme theme = BankingTheme.INSTANCE;
                        int stable = BankingTheme.$stable;
                        HtmlTextKt.HtmlText_N2owwGk(null,
                                "Sample Bank Aeroplan\u00ae Visa Infinite<sup><small><small>*</small></small></sup> Card",
                                ThemeColorsInterop.getSurfaceVariant_0d7_KjU(theme.getColors(composer, stable)), null,
                                theme.getTypography(composer, stable).getHeadingSmall(), 0, null, false, null, composer, 48,
                                489);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Another copy of case 10's markup heading. Indices 10, 14, 16 and 17 all draw
            // identical output.
            case 17:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(981992192, changed, -1,
                                    "com.norledex.daltetra.ui.components.ComposableSingletons$MastheadRegularKt.lambda$981992192.<anonymous> (MastheadRegular.kt:151)");
                        }
                        BankingTheme theme = BankingTheme.INSTANCE;
                        int stable = BankingTheme.$stable;
                        HtmlTextKt.HtmlText_N2owwGk(null,
                                "Sample Bank Aeroplan\u00ae Visa Infinite<sup><small><small>*</small></small></sup> Card",
                                ThemeColorsInterop.getSurfaceVariant_0d7_KjU(theme.getColors(composer, stable)), null,
                                theme.getTypography(composer, stable).getHeadingSmall(), 0, null, false, null, composer, 48,
                                489);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Back-button sub header. Only one remember group is used, holding
            // ActionClickHandlerLambda 17, so the button gets the same handler on every
            // recomposition.
            case 18:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1144292338, changed, -1,
                                    "com.norledex.daltetra.ui.components.ComposableSingletons$SubMastheadKt.lambda$-1144292338.<anonymous> (SubMasthead.kt:135)");
                        }
                        composer.startReplaceGroup(1849434622);
                        Object actionClickHandler = composer.rememberedValue();
                        // The Empty sentinel is read directly from Composer.Companion because this
                        // branch needs it only once.
                        if (actionClickHandler == Composer.Companion.getEmpty()) {
                            actionClickHandler = new ActionClickHandlerLambda(17);
                            composer.updateRememberedValue(actionClickHandler);
                        }
                        Function0 function0 = (Function0) actionClickHandler;
                        composer.endReplaceGroup();
                        // The first two arguments are null and the remembered handler goes third.
                        // The trailing ints are passed as given.
                        SubMastheadKt.SubHeaderBackButton(null, null, function0, composer, 384, 3);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Reached by index 19 and by any other value without a case label. It draws a sub
            // masthead titled "Installment Payment" with two slot lambdas from the SubMasthead
            // singletons object.
            default:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1312763605, changed, -1,
                                    "com.norledex.daltetra.ui.components.ComposableSingletons$SubMastheadKt.lambda$1312763605.<anonymous> (SubMasthead.kt:133)");
                        }
                        ComposableSingletons$SubMastheadKt singletons = ComposableSingletons$SubMastheadKt.INSTANCE;
                        // The fourth argument is one lambda from the singletons object and the
                        // fifth is another. Null and 0.0F fill the remaining optional positions.
                        SubMastheadKt.SubMasthead_osbwsH8(null, "Installment Payment", 0.0F,
                                singletons.getLambda$_1144292338$DalteTraUi_cibcRelease(),
                                singletons.getLambda$_704851529$DalteTraUi_cibcRelease(), null, composer, 27696, 37);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    static {
        // Runs once when the class is initialised and creates exactly one instance for each index
        // from 0 to 19. The fields are final, so every caller shares these objects.
        InstallmentLambdaSlot installmentLambdaSlot = new InstallmentLambdaSlot(0);
        // The field names do not follow index order, so check this block to find which body a
        // field runs, not the field list above.
        infoDialogueFeeNote = installmentLambdaSlot;
        InstallmentLambdaSlot installmentLambdaSlot2 = new InstallmentLambdaSlot(1);
        infoDialogueFeeCancel = installmentLambdaSlot2;
        InstallmentLambdaSlot installmentLambdaSlot3 = new InstallmentLambdaSlot(2);
        infoDialogueFeeLearnMore = installmentLambdaSlot3;
        InstallmentLambdaSlot installmentLambdaSlot4 = new InstallmentLambdaSlot(3);
        inlineAlertError = installmentLambdaSlot4;
        InstallmentLambdaSlot installmentLambdaSlot5 = new InstallmentLambdaSlot(4);
        mastheadRegularPrimary = installmentLambdaSlot5;
        InstallmentLambdaSlot installmentLambdaSlot6 = new InstallmentLambdaSlot(5);
        mastheadRegularSecondary = installmentLambdaSlot6;
        InstallmentLambdaSlot installmentLambdaSlot7 = new InstallmentLambdaSlot(6);
        cibcVisaHeading = installmentLambdaSlot7;
        InstallmentLambdaSlot installmentLambdaSlot8 = new InstallmentLambdaSlot(7);
        cibcVisaHeadingAlt = installmentLambdaSlot8;
        InstallmentLambdaSlot installmentLambdaSlot9 = new InstallmentLambdaSlot(8);
        mastheadRegularTertiary = installmentLambdaSlot9;
        InstallmentLambdaSlot installmentLambdaSlot10 = new InstallmentLambdaSlot(9);
        mastheadRegularQuaternary = installmentLambdaSlot10;
        InstallmentLambdaSlot installmentLambdaSlot11 = new InstallmentLambdaSlot(10);
        aeroplanCardHeading = installmentLambdaSlot11;
        InstallmentLambdaSlot installmentLambdaSlot12 = new InstallmentLambdaSlot(11);
        mastheadRegularQuinary = installmentLambdaSlot12;
        InstallmentLambdaSlot installmentLambdaSlot13 = new InstallmentLambdaSlot(12);
        cibcCardHeading = installmentLambdaSlot13;
        InstallmentLambdaSlot installmentLambdaSlot14 = new InstallmentLambdaSlot(13);
        cibcVisaHeadingTwo = installmentLambdaSlot14;
        InstallmentLambdaSlot installmentLambdaSlot15 = new InstallmentLambdaSlot(14);
        aeroplanCardHeadingTwo = installmentLambdaSlot15;
        InstallmentLambdaSlot installmentLambdaSlot16 = new InstallmentLambdaSlot(15);
        mastheadRegularSenary = installmentLambdaSlot16;
        InstallmentLambdaSlot installmentLambdaSlot17 = new InstallmentLambdaSlot(16);
        aeroplanCardHeadingThree = installmentLambdaSlot17;
        InstallmentLambdaSlot installmentLambdaSlot18 = new InstallmentLambdaSlot(17);
        aeroplanCardHeadingFour = installmentLambdaSlot18;
        InstallmentLambdaSlot installmentLambdaSlot19 = new InstallmentLambdaSlot(18);
        // Index 18 is the highest value with its own case. The next instance, index 19, relies on
        // the default branch.
        subHeaderBackButton = installmentLambdaSlot19;
        InstallmentLambdaSlot installmentLambdaSlot20 = new InstallmentLambdaSlot(19);
        // This is the last instance created. A new body would need both a new case label and a new
        // instance here, because index 20 or higher would otherwise land in the default branch.
        subMastheadInstallment = installmentLambdaSlot20;
    }
}
