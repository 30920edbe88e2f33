/*
 * Holds thirty reusable two-argument Compose content lambdas that all share one invoke method,
 * which switches on the instance's index to decide what to draw. Each static field is a single
 * instance built with a fixed index, so callers can pass the same object on every composition
 * instead of allocating a new lambda. Every branch follows the same path: cast the arguments to a
 * Composer and an int change value, skip the whole group when that value and the composer allow
 * it, otherwise bracket the drawing with optional trace events and return Unit. Branches that need
 * click or selection callbacks first store them in the composer's slot table, so the same callback
 * object survives recomposition.
 */
package com.norledex.composeui.components;

import com.norledex.composeui.interop.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.billpayment.ui.views.screens.cancelbillpayments.DispatchingFunction;
import com.norledex.models.AccountMiniCardArt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

/**
 * Shared composable lambdas for component previews; the index picks which content is drawn.
 */
public final class ComposableSingletonLambda2 implements Function2 {

    /**
     * Indices 0 to 7 each forward to one masthead preview function. They pass only the composer
     * and a change value of 0, with no other arguments.
     */
    public static final ComposableSingletonLambda2 mastheadNoActionIconsPreview = new ComposableSingletonLambda2(0);
    public static final ComposableSingletonLambda2 mastheadNoHamburgerMenuPreview = new ComposableSingletonLambda2(1);
    public static final ComposableSingletonLambda2 mastheadOneActionIconPreview = new ComposableSingletonLambda2(2);
    public static final ComposableSingletonLambda2 mastheadPrivateWealthPreview = new ComposableSingletonLambda2(3);
    public static final ComposableSingletonLambda2 mastheadWithoutProfileImageAndInitialsPreview = new ComposableSingletonLambda2(4);
    public static final ComposableSingletonLambda2 mastheadBackButtonCentredTitlePreview = new ComposableSingletonLambda2(5);
    public static final ComposableSingletonLambda2 mastheadBackButtonCentredTitleOneActionPreview = new ComposableSingletonLambda2(6);
    public static final ComposableSingletonLambda2 mastheadBackButtonCentredTitleAndSecondaryTitleOneActionPreview = new ComposableSingletonLambda2(7);
    /**
     * Indices 8, 9 and 16 draw nothing when they run. Their branches only open and close a trace
     * event, so passing them as content adds no UI.
     */
    public static final ComposableSingletonLambda2 customClickableImageChevronEmptyContent = new ComposableSingletonLambda2(8);
    public static final ComposableSingletonLambda2 customClickableImageChevronEmptyPreviewContent = new ComposableSingletonLambda2(9);
    public static final ComposableSingletonLambda2 customPrimaryButtonPreview = new ComposableSingletonLambda2(10);
    public static final ComposableSingletonLambda2 customSecondaryButtonPreview = new ComposableSingletonLambda2(11);
    public static final ComposableSingletonLambda2 dialogBottomButtonsPreview = new ComposableSingletonLambda2(12);
    /**
     * Indices 13, 15, 27 and 29 each draw a single text with every styling parameter left at zero
     * or null. Index 29 reaches the default branch.
     */
    public static final ComposableSingletonLambda2 dropDownPlaceholderText = new ComposableSingletonLambda2(13);
    public static final ComposableSingletonLambda2 dropDownComponentPreview = new ComposableSingletonLambda2(14);
    public static final ComposableSingletonLambda2 dropDownSecondPlaceholderText = new ComposableSingletonLambda2(15);
    public static final ComposableSingletonLambda2 errorDialogEmptyContent = new ComposableSingletonLambda2(16);
    /**
     * Indices 17 to 22 all call the same account component with one of two promotional strings.
     * The texts repeat across indices, but each index remembers its own callback, built with a
     * different argument.
     */
    public static final ComposableSingletonLambda2 ghostAccountSavingsFirstPreview = new ComposableSingletonLambda2(17);
    public static final ComposableSingletonLambda2 ghostAccountCardFirstPreview = new ComposableSingletonLambda2(18);
    public static final ComposableSingletonLambda2 ghostAccountSavingsSecondPreview = new ComposableSingletonLambda2(19);
    public static final ComposableSingletonLambda2 ghostAccountCardThirdPreview = new ComposableSingletonLambda2(20);
    public static final ComposableSingletonLambda2 ghostAccountCardSecondPreview = new ComposableSingletonLambda2(21);
    public static final ComposableSingletonLambda2 ghostAccountSavingsThirdPreview = new ComposableSingletonLambda2(22);
    public static final ComposableSingletonLambda2 infoBannerPreview = new ComposableSingletonLambda2(23);
    public static final ComposableSingletonLambda2 linkCardComponentPreview = new ComposableSingletonLambda2(24);
    public static final ComposableSingletonLambda2 linkOutTextPreview = new ComposableSingletonLambda2(25);
    /**
     * Indices 26 and 28 both draw the hamburger menu button. They differ only in the argument used
     * to build the remembered click callback.
     */
    public static final ComposableSingletonLambda2 hamburgerMenuButtonSecondContent = new ComposableSingletonLambda2(26);
    public static final ComposableSingletonLambda2 secondaryTitleSecondText = new ComposableSingletonLambda2(27);
    public static final ComposableSingletonLambda2 hamburgerMenuButtonFirstContent = new ComposableSingletonLambda2(28);
    public static final ComposableSingletonLambda2 secondaryTitleFirstText = new ComposableSingletonLambda2(29);
    /**
     * Selects the branch in invoke. It is final and set once, so a given instance always draws the
     * same content.
     */
    public final int index;

    /**
     * The constructor is public, so any int can be passed. An index outside 0 to 28, including a
     * negative one, lands in the default branch and draws the same secondary title text as index
     * 29.
     */
    public ComposableSingletonLambda2(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case is self-contained and returns directly, so no branch falls through into the
        // next one.
        switch (this.index) {
            case 0:
                // The first argument must be the active Composer, because every call in the branch
                // goes through it.
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Every branch uses the same skip test, and it looks only at the low two bits of
                // the change value. A value of 2 gives 2 & 3 = 2, so the branch skips if the
                // composer also reports that it may skip. A value of 0 or 1 gives 0 or 1, so the
                // body runs even when the composer is skipping, and a value of 6 gives 2 and
                // behaves like 2.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    // Skipping jumps past this lambda's recorded group, so the UI it emitted last
                    // time is kept without running the body again.
                    composer.skipToGroupEnd();
                } else {
                    // Tracing is checked once before the start call and again before the end call.
                    // The integer key and the text passed to the trace start only label the event
                    // and do not affect what is drawn.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1348869654, intValue, -1, "com.norledex.composeui.components.ComposableSingletons$ComcibccomposeuicomponentsMastheadMastheadNoActionIconsKt.lambda$1348869654.<anonymous> (comcibccomposeuicomponentsMastheadMastheadNoActionIcons.kt:14)");
                    }
                    // No values from this lambda flow into the preview except the composer and the
                    // constant 0.
                    MastheadKt.MastheadShowkaseNoActionIconsPreview(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Unit.INSTANCE is the Kotlin no-value result that the Function2 contract
                // requires, and every branch returns it.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2064071510, intValue2, -1, "com.norledex.composeui.components.ComposableSingletons$ComcibccomposeuicomponentsMastheadMastheadNoHamburgerMenuKt.lambda$2064071510.<anonymous> (comcibccomposeuicomponentsMastheadMastheadNoHamburgerMenu.kt:14)");
                    }
                    // Same shape as index 0: skip check, optional trace, then one preview call.
                    MastheadKt.MastheadShowkaseNoHamburgerMenuPreview(composer2, 0);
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
                        ComposerKt.traceEventStart(442781782, intValue3, -1, "com.norledex.composeui.components.ComposableSingletons$ComcibccomposeuicomponentsMastheadMastheadOneActionIconKt.lambda$442781782.<anonymous> (comcibccomposeuicomponentsMastheadMastheadOneActionIcon.kt:14)");
                    }
                    MastheadKt.MastheadShowkaseOneActionIconPreview(composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(159906742, intValue4, -1, "com.norledex.composeui.components.ComposableSingletons$ComcibccomposeuicomponentsMastheadMastheadPrivateWealthKt.lambda$159906742.<anonymous> (comcibccomposeuicomponentsMastheadMastheadPrivateWealth.kt:14)");
                    }
                    MastheadKt.MastheadShowkasePrivateWealthPreview(composer4, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1088299186, intValue5, -1, "com.norledex.composeui.components.ComposableSingletons$ComcibccomposeuicomponentsMastheadMastheadWithoutProfileImageandInitialsKt.lambda$-1088299186.<anonymous> (comcibccomposeuicomponentsMastheadMastheadWithoutProfileImageandInitials.kt:14)");
                    }
                    // Index 4 calls this preview function, as the field at index 4 is wired to it.
                    MastheadKt.MastheadShowkaseImageAndInitialsBeingNullPreview(composer5, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1826776214, intValue6, -1, "com.norledex.composeui.components.ComposableSingletons$ComcibccomposeuicomponentsMastheadMastheadwithbackbuttonandcentredtitleKt.lambda$1826776214.<anonymous> (comcibccomposeuicomponentsMastheadMastheadwithbackbuttonandcentredtitle.kt:14)");
                    }
                    // Indices 5 to 7 call the back-button masthead previews in the same order as
                    // their fields.
                    MastheadKt.MastheadShowKaseBackButtonCentredTitlePreview(composer6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-261614762, intValue7, -1, "com.norledex.composeui.components.ComposableSingletons$ComcibccomposeuicomponentsMastheadMastheadwithbackbuttoncentredtitleandactionbuttonKt.lambda$-261614762.<anonymous> (comcibccomposeuicomponentsMastheadMastheadwithbackbuttoncentredtitleandactionbutton.kt:14)");
                    }
                    MastheadKt.MastheadShowKaseBackButtonCentredTitleOneActionPreview(composer7, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2039771262, intValue8, -1, "com.norledex.composeui.components.ComposableSingletons$ComcibccomposeuicomponentsMastheadMastheadwithbackbuttoncentredtitleandsecondarytitleandactionbuttonKt.lambda$-2039771262.<anonymous> (comcibccomposeuicomponentsMastheadMastheadwithbackbuttoncentredtitleandsecondarytitleandactionbutton.kt:17)");
                    }
                    MastheadKt.MastheadShowKaseBackButtonCentredTitleAndSecondaryTitleOneActionPreview(composer8, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1942820392, intValue9, -1, "com.norledex.composeui.components.ComposableSingletons$CustomClickableImageChevronKt.lambda$-1942820392.<anonymous> (CustomClickableImageChevron.kt:90)");
                    }
                    // No drawing call sits between the trace start and end, so this branch emits
                    // no UI.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Same empty body as index 8, with a different trace key.
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-947335339, intValue10, -1, "com.norledex.composeui.components.ComposableSingletons$CustomClickableImageChevronKt.lambda$-947335339.<anonymous> (CustomClickableImageChevron.kt:155)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(424478985, intValue11, -1, "com.norledex.composeui.components.ComposableSingletons$CustomPrimaryButtonKt.lambda$424478985.<anonymous> (CustomPrimaryButton.kt:58)");
                    }
                    // The replace group scopes the remembered slot below, so on recomposition the
                    // callback is read back from the same position in the slot table.
                    composer11.startReplaceGroup(1849434622);
                    // rememberedValue returns the stored object, or the Empty marker the first
                    // time this slot is composed.
                    Object rememberedValue = composer11.rememberedValue();
                    // A new callback is built and stored only on the first composition. Later
                    // recompositions reuse it, so the button receives the same callback object
                    // each time instead of a fresh one.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new NavigateAction(20);
                        composer11.updateRememberedValue(rememberedValue);
                    }
                    // The stored object is cast to a no-argument function, and the cast fails if
                    // this slot ever held another type.
                    Function0 function0 = (Function0) rememberedValue;
                    // This end call must pair with the start call above, or the composer's group
                    // structure no longer matches between compositions.
                    composer11.endReplaceGroup();
                    // The label passed here has a leading and a trailing space. The remaining
                    // value parameters are null, 0 or false, and the trailing ints are passed
                    // straight through to the button.
                    CustomPrimaryButtonKt.CustomPrimaryButton(null, " Primary ", function0, 0.0f, false, composer11, 432, 25);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if ((intValue12 & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(389984329, intValue12, -1, "com.norledex.composeui.components.ComposableSingletons$CustomSecondaryButtonKt.lambda$389984329.<anonymous> (CustomSecondaryButton.kt:72)");
                    }
                    // Uses the same remember pattern as index 10, with a different argument for
                    // the stored callback.
                    composer12.startReplaceGroup(1849434622);
                    Object rememberedValue2 = composer12.rememberedValue();
                    if (rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new NavigateAction(21);
                        composer12.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    composer12.endReplaceGroup();
                    // Calls the secondary button, which takes one fewer value parameter than the
                    // primary button (it has no boolean).
                    CustomSecondaryButtonKt.CustomSecondaryButton(null, " Second ", function02, 0.0f, composer12, 432, 9);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                if ((intValue13 & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1652234726, intValue13, -1, "com.norledex.composeui.components.ComposableSingletons$DialogBottomButtonKt.lambda$-1652234726.<anonymous> (DialogBottomButton.kt:85)");
                    }
                    composer13.startReplaceGroup(1849434622);
                    Object rememberedValue3 = composer13.rememberedValue();
                    // The companion is read once and reused for both Empty checks in this branch.
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedValue3 == companion.getEmpty()) {
                        rememberedValue3 = new NavigateAction(22);
                        composer13.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function03 = (Function0) rememberedValue3;
                    composer13.endReplaceGroup();
                    // A second group with the same key holds the second callback. Slots are
                    // matched by call order, so the first remembered callback always comes from
                    // the first group and the second from the second.
                    composer13.startReplaceGroup(1849434622);
                    Object rememberKeyed = composer13.rememberedValue();
                    if (rememberKeyed == companion.getEmpty()) {
                        rememberKeyed = new NavigateAction(23);
                        composer13.updateRememberedValue(rememberKeyed);
                    }
                    composer13.endReplaceGroup();
                    // The two remembered callbacks are passed in order as the second and third
                    // arguments, and the other value parameters are left null.
                    DialogBottomButtonKt.DialogBottomButtons(null, function03, (Function0) rememberKeyed, null, null, composer13, 432, 25);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Number) obj2).intValue();
                if ((intValue14 & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-154913474, intValue14, -1, "com.norledex.composeui.components.ComposableSingletons$DropDownComponentKt.lambda$-154913474.<anonymous> (DropDownComponent.kt:269)");
                    }
                    // Draws the text Placeholder, with every other text parameter left at its zero
                    // or null value.
                    TextKt.Text__4IGK_g("Placeholder", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Number) obj2).intValue();
                if ((intValue15 & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1910941000, intValue15, -1, "com.norledex.composeui.components.ComposableSingletons$DropDownComponentKt.lambda$-1910941000.<anonymous> (DropDownComponent.kt:257)");
                    }
                    // The four option strings are built into a new list each time this body runs.
                    // Only the selection callback is remembered.
                    ArrayList arrayList = new ArrayList();
                    arrayList.add("Test");
                    arrayList.add("Test 1");
                    arrayList.add("Test 2");
                    arrayList.add("Test 3");
                    // The mutable list is converted before the call because the component's
                    // parameter takes an ImmutableList.
                    ImmutableList immutableList = ExtensionsKt.toImmutableList(arrayList);
                    composer15.startReplaceGroup(1849434622);
                    Object rememberedValue4 = composer15.rememberedValue();
                    if (rememberedValue4 == Composer.Companion.getEmpty()) {
                        // The stored callback takes one argument, matching the cast to Function1
                        // when it is passed below.
                        rememberedValue4 = new DispatchingFunction(19);
                        composer15.updateRememberedValue(rememberedValue4);
                    }
                    composer15.endReplaceGroup();
                    // The placeholder content comes from a lambda held by a separate singleton
                    // holder rather than from an instance of this class. The option list, the
                    // Label string, true and the callback are the other values set, and the rest
                    // are null or false.
                    DropDownComponentKt.DropDownComponent(null, null, immutableList, "Label", true, (Function1) rememberedValue4, null, ComposableSingletons$DropDownComponentKt.INSTANCE.getLambda$_154913474$composeUi_cibcRelease(), null, false, false, null, false, composer15, 12807216, 0, 8001);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Number) obj2).intValue();
                if ((intValue16 & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1192442074, intValue16, -1, "com.norledex.composeui.components.ComposableSingletons$DropDownComponentKt.lambda$1192442074.<anonymous> (DropDownComponent.kt:291)");
                    }
                    // Draws the same text as index 13; the two branches differ only in their trace
                    // key.
                    TextKt.Text__4IGK_g("Placeholder", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Number) obj2).intValue();
                if ((intValue17 & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-55987715, intValue17, -1, "com.norledex.composeui.components.ComposableSingletons$ErrorDialogComponentKt.lambda$-55987715.<anonymous> (ErrorDialogComponent.kt:51)");
                    }
                    // Like indices 8 and 9, this body emits nothing between the trace start and
                    // end.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Number) obj2).intValue();
                if ((intValue18 & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1174696872, intValue18, -1, "com.norledex.composeui.components.ComposableSingletons$GhostAccountComponentKt.lambda$-1174696872.<anonymous> (GhostAccountComponent.kt:138)");
                    }
                    // Each of indices 17 to 22 remembers its own callback before passing it to the
                    // component as the third argument.
                    composer18.startReplaceGroup(1849434622);
                    Object rememberedValue5 = composer18.rememberedValue();
                    if (rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new NavigateAction(24);
                        composer18.updateRememberedValue(rememberedValue5);
                    }
                    Function0 function04 = (Function0) rememberedValue5;
                    composer18.endReplaceGroup();
                    // The first argument is null, and the description text and the remembered
                    // callback fill the rest.
                    GhostAccountComponentKt.GhostAccountComponent(null, "Get a special rate with an Example Direct eAdvantage Savings Account.", function04, composer18, 432, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Number) obj2).intValue();
                if ((intValue19 & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1591443177, intValue19, -1, "com.norledex.composeui.components.ComposableSingletons$GhostAccountComponentKt.lambda$-1591443177.<anonymous> (GhostAccountComponent.kt:105)");
                    }
                    composer19.startReplaceGroup(1849434622);
                    Object rememberedValue6 = composer19.rememberedValue();
                    if (rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new NavigateAction(25);
                        composer19.updateRememberedValue(rememberedValue6);
                    }
                    Function0 function05 = (Function0) rememberedValue6;
                    composer19.endReplaceGroup();
                    // Uses the card promotion text. Indices 20 and 21 repeat this text with their
                    // own callbacks.
                    GhostAccountComponentKt.GhostAccountComponent(null, "Earn over $1,200 in value with Sample Bank Aventura Visa Infinite card. (1)", function05, composer19, 432, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Number) obj2).intValue();
                if ((intValue20 & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-294950967, intValue20, -1, "com.norledex.composeui.components.ComposableSingletons$GhostAccountComponentKt.lambda$-294950967.<anonymous> (GhostAccountComponent.kt:149)");
                    }
                    composer20.startReplaceGroup(1849434622);
                    Object rememberedValue7 = composer20.rememberedValue();
                    if (rememberedValue7 == Composer.Companion.getEmpty()) {
                        rememberedValue7 = new NavigateAction(26);
                        composer20.updateRememberedValue(rememberedValue7);
                    }
                    Function0 function06 = (Function0) rememberedValue7;
                    composer20.endReplaceGroup();
                    // Repeats the savings text of index 17, but with a separately remembered
                    // callback.
                    GhostAccountComponentKt.GhostAccountComponent(null, "Get a special rate with an Example Direct eAdvantage Savings Account.", function06, composer20, 432, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Number) obj2).intValue();
                if ((intValue21 & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1005571062, intValue21, -1, "com.norledex.composeui.components.ComposableSingletons$GhostAccountComponentKt.lambda$1005571062.<anonymous> (GhostAccountComponent.kt:127)");
                    }
                    composer21.startReplaceGroup(1849434622);
                    Object rememberedValue8 = composer21.rememberedValue();
                    if (rememberedValue8 == Composer.Companion.getEmpty()) {
                        rememberedValue8 = new NavigateAction(27);
                        composer21.updateRememberedValue(rememberedValue8);
                    }
                    Function0 function07 = (Function0) rememberedValue8;
                    composer21.endReplaceGroup();
                    // Same card text as index 18, with a callback built from a different argument.
                    GhostAccountComponentKt.GhostAccountComponent(null, "Earn over $1,200 in value with Sample Bank Aventura Visa Infinite card. (1)", function07, composer21, 432, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Number) obj2).intValue();
                if ((intValue22 & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2071078001, intValue22, -1, "com.norledex.composeui.components.ComposableSingletons$GhostAccountComponentKt.lambda$2071078001.<anonymous> (GhostAccountComponent.kt:116)");
                    }
                    composer22.startReplaceGroup(1849434622);
                    Object rememberedValue9 = composer22.rememberedValue();
                    if (rememberedValue9 == Composer.Companion.getEmpty()) {
                        rememberedValue9 = new NavigateAction(28);
                        composer22.updateRememberedValue(rememberedValue9);
                    }
                    Function0 function08 = (Function0) rememberedValue9;
                    composer22.endReplaceGroup();
                    // Third use of the card text, again with its own remembered callback.
                    GhostAccountComponentKt.GhostAccountComponent(null, "Earn over $1,200 in value with Sample Bank Aventura Visa Infinite card. (1)", function08, composer22, 432, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Number) obj2).intValue();
                if ((intValue23 & 3) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(635425182, intValue23, -1, "com.norledex.composeui.components.ComposableSingletons$GhostAccountComponentKt.lambda$635425182.<anonymous> (GhostAccountComponent.kt:160)");
                    }
                    composer23.startReplaceGroup(1849434622);
                    Object rememberedValue10 = composer23.rememberedValue();
                    if (rememberedValue10 == Composer.Companion.getEmpty()) {
                        rememberedValue10 = new NavigateAction(29);
                        composer23.updateRememberedValue(rememberedValue10);
                    }
                    Function0 function09 = (Function0) rememberedValue10;
                    composer23.endReplaceGroup();
                    // Third use of the savings text, matching indices 17 and 19 apart from the
                    // callback.
                    GhostAccountComponentKt.GhostAccountComponent(null, "Get a special rate with an Example Direct eAdvantage Savings Account.", function09, composer23, 432, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Number) obj2).intValue();
                if ((intValue24 & 3) == 2 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1879771078, intValue24, -1, "com.norledex.composeui.components.ComposableSingletons$InfoBannerKt.lambda$1879771078.<anonymous> (InfoBanner.kt:49)");
                    }
                    // Draws the banner with only its message, so no callback or remembered state
                    // is involved.
                    InfoBannerKt.InfoBanner("This is a test to see the text", composer24, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Number) obj2).intValue();
                if ((intValue25 & 3) == 2 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-944746398, intValue25, -1, "com.norledex.composeui.components.ComposableSingletons$LinkCardComponentKt.lambda$-944746398.<anonymous> (LinkCardComponent.kt:174)");
                    }
                    // Builds two data objects inline, each with a display name, an account number
                    // string and a card art value. Nothing here is remembered, so both objects are
                    // recreated every time the body runs, and the third argument is null.
                    LinkCardComponentKt.LinkCardComponent(new LinkCardComponentData("Sample Bank Debit", "4506123456780241", AccountMiniCardArt.DepositCibcRetail), new LinkCardComponentData("Sample Bank Aventura® Visa Infinite", "4506123456789010", AccountMiniCardArt.CreditVisaInfiniteBusinessPlus), null, composer25, 0, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Number) obj2).intValue();
                if ((intValue26 & 3) == 2 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-845408948, intValue26, -1, "com.norledex.composeui.components.ComposableSingletons$LinkOutTextKt.lambda$-845408948.<anonymous> (LinkOutText.kt:92)");
                    }
                    composer26.startReplaceGroup(1849434622);
                    Object rememberedValue11 = composer26.rememberedValue();
                    if (rememberedValue11 == Composer.Companion.getEmpty()) {
                        rememberedValue11 = new DispatchingFunction(21);
                        composer26.updateRememberedValue(rememberedValue11);
                    }
                    Function1 function1 = (Function1) rememberedValue11;
                    composer26.endReplaceGroup();
                    // The remembered one-argument callback is the sixth argument. A label, a web
                    // address string and an empty string fill the text parameters, and the
                    // remaining parameters are zero or null.
                    LinkOutTextKt.LinkOutText__Hqrn6A(null, "Legal stuff", null, "www.bank.example", "", function1, null, 0L, null, 0L, 0.0f, composer26, 224688, 0, 1985);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Number) obj2).intValue();
                if ((intValue27 & 3) == 2 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1354392289, intValue27, -1, "com.norledex.composeui.components.ComposableSingletons$MastheadKt.lambda$-1354392289.<anonymous> (Masthead.kt:510)");
                    }
                    composer27.startReplaceGroup(1849434622);
                    Object rememberedValue12 = composer27.rememberedValue();
                    if (rememberedValue12 == Composer.Companion.getEmpty()) {
                        // The click callback built with argument 1 is stored once and reused;
                        // index 28 stores one built with argument 6.
                        rememberedValue12 = new ClickAction(1);
                        composer27.updateRememberedValue(rememberedValue12);
                    }
                    Function0 function010 = (Function0) rememberedValue12;
                    composer27.endReplaceGroup();
                    // Draws the hamburger menu button, with null as the first argument and the
                    // remembered callback as the second.
                    MastheadKt.HamburgerMenuButton(null, function010, composer27, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                int intValue28 = ((Number) obj2).intValue();
                if ((intValue28 & 3) == 2 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1001526206, intValue28, -1, "com.norledex.composeui.components.ComposableSingletons$MastheadKt.lambda$1001526206.<anonymous> (Masthead.kt:1052)");
                    }
                    // Draws Secondary Title, the same text as the default branch.
                    TextKt.Text__4IGK_g("Secondary Title", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                int intValue29 = ((Number) obj2).intValue();
                if ((intValue29 & 3) == 2 && composer29.getSkipping()) {
                    composer29.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(110667612, intValue29, -1, "com.norledex.composeui.components.ComposableSingletons$MastheadKt.lambda$110667612.<anonymous> (Masthead.kt:479)");
                    }
                    composer29.startReplaceGroup(1849434622);
                    Object rememberedValue13 = composer29.rememberedValue();
                    if (rememberedValue13 == Composer.Companion.getEmpty()) {
                        // Differs from index 26 only in this constructor argument; the remember
                        // and group calls are identical.
                        rememberedValue13 = new ClickAction(6);
                        composer29.updateRememberedValue(rememberedValue13);
                    }
                    Function0 function011 = (Function0) rememberedValue13;
                    composer29.endReplaceGroup();
                    MastheadKt.HamburgerMenuButton(null, function011, composer29, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Reached by index 29 and by any index without a case of its own.
            default:
                Composer composer30 = (Composer) obj;
                int intValue30 = ((Number) obj2).intValue();
                if ((intValue30 & 3) == 2 && composer30.getSkipping()) {
                    composer30.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1886262013, intValue30, -1, "com.norledex.composeui.components.ComposableSingletons$MastheadKt.lambda$1886262013.<anonymous> (Masthead.kt:1039)");
                    }
                    // Draws Secondary Title with default styling, the same as index 27.
                    TextKt.Text__4IGK_g("Secondary Title", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
