/*
 * Draws sixteen fixed previews of the notification banner, one for each shared instance, and the
 * integer index stored at construction chooses which one. Compose calls invoke with a Composer and
 * a boxed change-flag Number. The switch on index picks a case that may skip its body and may open
 * a trace section. The case then builds a status state from a message, zero to two BannerActions
 * and sometimes a priority, and passes it to NotificationBannerComponent. Indices 0 to 7 pass null
 * for the colors argument, while 8 onward pass the surface colors from
 * NotificationBannerColorsDefaults.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.compose.screens.AlertStateInitializer;

import com.norledex.composeui.components.brazeCards.ContentCardComponentKt;
import com.norledex.composeui.components.notification.NotificationBannerColorsDefaults;
import com.norledex.composeui.components.notification.NotificationBannerComponentKt;
import com.norledex.models.BannerAction;
import com.norledex.models.StatusErrorState;
import com.norledex.models.StatusInfoState;
import com.norledex.models.StatusSuccessState;
import com.norledex.models.StatusWarningState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsJVMKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable preview bodies for the notification banner; index selects which preview is drawn.
public final class NotificationPreviewLambda implements Function2 {
    /**
     * Each constant fixes one index, and the names line up with the switch in invoke, so
     * errorWithAction runs case 0. errorSurfacePlain, at index 15, has no case of its own and is
     * served by the default branch. A new preview needs both a new constant and a new case placed
     * before default, or it will silently draw the default banner.
     */
    public static final NotificationPreviewLambda errorWithAction = new NotificationPreviewLambda(0);
    public static final NotificationPreviewLambda successWithAction = new NotificationPreviewLambda(1);
    public static final NotificationPreviewLambda warningWithTwoActions = new NotificationPreviewLambda(2);
    public static final NotificationPreviewLambda warningPlain = new NotificationPreviewLambda(3);
    public static final NotificationPreviewLambda infoPlain = new NotificationPreviewLambda(4);
    public static final NotificationPreviewLambda errorPlain = new NotificationPreviewLambda(5);
    public static final NotificationPreviewLambda infoWithTwoActions = new NotificationPreviewLambda(6);
    public static final NotificationPreviewLambda successPlain = new NotificationPreviewLambda(7);
    /**
     * Indices 8 through 15 repeat the earlier kinds of banner, this time with surface colors
     * passed in.
     */
    public static final NotificationPreviewLambda warningSurfacePlain = new NotificationPreviewLambda(8);
    public static final NotificationPreviewLambda infoWithTwoActionsSurface = new NotificationPreviewLambda(9);
    public static final NotificationPreviewLambda infoSurfacePlain = new NotificationPreviewLambda(10);
    public static final NotificationPreviewLambda successSurfacePlain = new NotificationPreviewLambda(11);
    public static final NotificationPreviewLambda errorWithActionSurface = new NotificationPreviewLambda(12);
    public static final NotificationPreviewLambda warningWithTwoActionsSurface = new NotificationPreviewLambda(13);
    public static final NotificationPreviewLambda successWithActionSurface = new NotificationPreviewLambda(14);
    public static final NotificationPreviewLambda errorSurfacePlain = new NotificationPreviewLambda(15);
    /**
     * Read only by the switch in invoke. Any value outside 0 to 14, including negatives and values
     * above 15, falls into the default branch and draws the plain error banner with surface
     * colors.
     */
    public final int index;

    /**
     * Public and unchecked, so any int is accepted here. Out-of-range values are not rejected;
     * they reach the default case.
     */
    public NotificationPreviewLambda(int i) {
        this.index = i;
    }

    /**
     * The caller must pass a Composer as obj and a Number as obj2; any other types make the casts
     * below throw ClassCastException. Every path, whether the body was drawn or skipped, returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits of the change flags equal 2 and the composer reports it
                // can skip, skipToGroupEnd reuses the output of the previous composition.
                // Returning here, before traceEventStart, means a skipped pass never needs a
                // matching traceEventEnd.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Tracing starts only when a trace is already in progress. The end call at the
                // bottom checks the same condition, so start and end stay paired on the drawing
                // path.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1815576274, intValue, -1, "com.norledex.composeui.components.notification.ComposableSingletons$NotificationComponentPreviewKt.lambda$-1815576274.<anonymous> (NotificationComponentPreview.kt:82)");
                }
                // isCibc is given the composer, so it is checked on every composition that is not
                // skipped. When it returns true, the action shows the specific wording; otherwise
                // it falls back to the generic "Text Link".
                String label = ContentCardComponentKt.isCibc(composer, 0) ? "Report lost or stolen card" : "Text Link";
                // The replace group wraps a single remembered slot. On the first composition the
                // slot holds the Empty sentinel, so a handler is built and stored. Later passes
                // get that same object back, so the BannerAction keeps one click handler instance
                // across recompositions. startReplaceGroup and endReplaceGroup must stay paired,
                // or later groups in the composer fall out of step.
                composer.startReplaceGroup(1849434622);
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new AlertStateInitializer(5);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The stored value is cast to Function0, so AlertStateInitializer must implement
                // it, or this cast throws at runtime.
                Function0 onClick = (Function0) rememberedValue;
                composer.endReplaceGroup();
                // The single action goes into a one-element list. The other state arguments are
                // left null.
                StatusErrorState statusErrorState = new StatusErrorState("Failure, Warning, Error, Misuse, Disable", CollectionsKt__CollectionsJVMKt.listOf(new BannerAction(label, onClick)), null, null, 12, null);
                // No colors object is passed here; every case from 0 to 7 passes null in this
                // position, unlike the surface cases.
                NotificationBannerComponentKt.NotificationBannerComponent(null, statusErrorState, null, composer, 0, 5);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Same flow as case 0, but with a success state and its own remembered handler built
            // from AlertStateInitializer with 6.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2029691245, intValue2, -1, "com.norledex.composeui.components.notification.ComposableSingletons$NotificationComponentPreviewKt.lambda$-2029691245.<anonymous> (NotificationComponentPreview.kt:64)");
                }
                // When isCibc is true the action reads "Learn how to reactivate your account";
                // otherwise it reads "Text Link".
                String label2 = ContentCardComponentKt.isCibc(composer2, 0) ? "Learn how to reactivate your account" : "Text Link";
                composer2.startReplaceGroup(1849434622);
                Object rememberedValue2 = composer2.rememberedValue();
                if (rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new AlertStateInitializer(6);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                Function0 onClick2 = (Function0) rememberedValue2;
                composer2.endReplaceGroup();
                // The success state takes one fewer argument than the error state, with the action
                // list second.
                StatusSuccessState statusSuccessState = new StatusSuccessState("A replacement card with the same number has been mailed to you", CollectionsKt__CollectionsJVMKt.listOf(new BannerAction(label2, onClick2)), null, 4, null);
                NotificationBannerComponentKt.NotificationBannerComponent(null, statusSuccessState, null, composer2, 0, 5);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Both labels here are fixed text, with no isCibc check. Each action's handler is kept
            // in its own replace group, and the two groups run one after the other. Both groups
            // use the same key, so the composer tells them apart only by their order. Reordering
            // or removing one group changes which stored handler each action gets back on the next
            // composition.
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-481637845, intValue3, -1, "com.norledex.composeui.components.notification.ComposableSingletons$NotificationComponentPreviewKt.lambda$-481637845.<anonymous> (NotificationComponentPreview.kt:122)");
                }
                composer3.startReplaceGroup(1849434622);
                Object rememberedValue3 = composer3.rememberedValue();
                if (rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new AlertStateInitializer(7);
                    composer3.updateRememberedValue(rememberedValue3);
                }
                Function0 onClick3 = (Function0) rememberedValue3;
                composer3.endReplaceGroup();
                // The first action is built before the second group opens, but the handler it
                // holds is already fixed by the first group.
                BannerAction firstAction3 = new BannerAction("Unlock my card", onClick3);
                composer3.startReplaceGroup(1849434622);
                Object secondValue3 = composer3.rememberedValue();
                if (secondValue3 == Composer.Companion.getEmpty()) {
                    secondValue3 = new AlertStateInitializer(8);
                    composer3.updateRememberedValue(secondValue3);
                }
                Function0 onSecondClick3 = (Function0) secondValue3;
                composer3.endReplaceGroup();
                // Listing the actions in an array keeps the order given: "Unlock my card" first,
                // then the lost-or-stolen action. The warning priority is passed explicitly.
                StatusWarningState statusWarningState = new StatusWarningState("Caution, Prevention, Instability, Pause", CollectionsKt.listOf(new BannerAction[]{firstAction3, new BannerAction("Report lost or stolen card", onSecondClick3)}), com.norledex.models.BannerPriority.Warning, null);
                NotificationBannerComponentKt.NotificationBannerComponent(null, statusWarningState, null, composer3, 0, 5);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // There are no actions here: the list argument is null. No replace group is opened, so
            // nothing is stored in the composer's slots.
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-776706495, intValue4, -1, "com.norledex.composeui.components.notification.ComposableSingletons$NotificationComponentPreviewKt.lambda$-776706495.<anonymous> (NotificationComponentPreview.kt:52)");
                }
                StatusWarningState statusWarningState2 = new StatusWarningState("Caution, Prevention, Instability, Pause", null, com.norledex.models.BannerPriority.Warning, null);
                NotificationBannerComponentKt.NotificationBannerComponent(null, statusWarningState2, null, composer4, 0, 5);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // The info state takes the priority as its third argument. The action list is null, so
            // this banner has no links.
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-889753828, intValue5, -1, "com.norledex.composeui.components.notification.ComposableSingletons$NotificationComponentPreviewKt.lambda$-889753828.<anonymous> (NotificationComponentPreview.kt:40)");
                }
                StatusInfoState statusInfoState = new StatusInfoState("Informational, Instructional, Procedural", null, com.norledex.models.BannerPriority.Info);
                NotificationBannerComponentKt.NotificationBannerComponent(null, statusInfoState, null, composer5, 0, 5);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Plain error banner: no actions, no remembered handlers, and null colors.
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-998483068, intValue6, -1, "com.norledex.composeui.components.notification.ComposableSingletons$NotificationComponentPreviewKt.lambda$-998483068.<anonymous> (NotificationComponentPreview.kt:28)");
                }
                StatusErrorState statusErrorState2 = new StatusErrorState("Failure, Warning, Error, Misuse, Disable", null, null, null, 14, null);
                NotificationBannerComponentKt.NotificationBannerComponent(null, statusErrorState2, null, composer6, 0, 5);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // isCibc is called once for each label, so both labels follow the same check within a
            // pass. With it false, both actions read "Text Link"; with it true, they read the
            // reactivate wording and then the lost-or-stolen wording.
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(287081158, intValue7, -1, "com.norledex.composeui.components.notification.ComposableSingletons$NotificationComponentPreviewKt.lambda$287081158.<anonymous> (NotificationComponentPreview.kt:100)");
                }
                String label7 = ContentCardComponentKt.isCibc(composer7, 0) ? "Learn how to reactivate your account" : "Text Link";
                composer7.startReplaceGroup(1849434622);
                Object rememberedValue7 = composer7.rememberedValue();
                if (rememberedValue7 == Composer.Companion.getEmpty()) {
                    // Handler values 9 and 10 belong to this case's two groups. Each case builds
                    // AlertStateInitializer with its own number, from 5 up to 16.
                    rememberedValue7 = new AlertStateInitializer(9);
                    composer7.updateRememberedValue(rememberedValue7);
                }
                Function0 onClick7 = (Function0) rememberedValue7;
                composer7.endReplaceGroup();
                BannerAction firstAction7 = new BannerAction(label7, onClick7);
                String secondLabel7 = ContentCardComponentKt.isCibc(composer7, 0) ? "Report lost or stolen card" : "Text Link";
                composer7.startReplaceGroup(1849434622);
                Object secondValue7 = composer7.rememberedValue();
                if (secondValue7 == Composer.Companion.getEmpty()) {
                    secondValue7 = new AlertStateInitializer(10);
                    composer7.updateRememberedValue(secondValue7);
                }
                Function0 onSecondClick7 = (Function0) secondValue7;
                composer7.endReplaceGroup();
                // Two actions, in the order built above, plus the info priority.
                StatusInfoState statusInfoState2 = new StatusInfoState("Informational, Instructional, Procedural", CollectionsKt.listOf(new BannerAction[]{firstAction7, new BannerAction(secondLabel7, onSecondClick7)}), com.norledex.models.BannerPriority.Info);
                NotificationBannerComponentKt.NotificationBannerComponent(null, statusInfoState2, null, composer7, 0, 5);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Plain success banner with only a message. No groups are opened and colors stay null.
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(678455465, intValue8, -1, "com.norledex.composeui.components.notification.ComposableSingletons$NotificationComponentPreviewKt.lambda$678455465.<anonymous> (NotificationComponentPreview.kt:16)");
                }
                StatusSuccessState statusSuccessState2 = new StatusSuccessState("Success, Completion, Stability", null, null, 6, null);
                NotificationBannerComponentKt.NotificationBannerComponent(null, statusSuccessState2, null, composer8, 0, 5);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Surface variant of the plain warning banner. The colors come from a call that
            // receives the composer, so that call takes part in composition. It runs only when the
            // body is not skipped.
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1353060366, intValue9, -1, "com.norledex.composeui.components.notification.ComposableSingletons$NotificationComponentSurfacePreviewKt.lambda$-1353060366.<anonymous> (NotificationComponentSurfacePreview.kt:55)");
                }
                StatusWarningState statusWarningState3 = new StatusWarningState("Caution, Prevention, Instability, Pause", null, com.norledex.models.BannerPriority.Warning, null);
                // The result of notificationColorsSurface_XqyqHi0 is passed as the third argument
                // to NotificationBannerComponent, where the earlier cases pass null. The final int
                // argument also differs from the non-surface cases.
                NotificationBannerComponentKt.NotificationBannerComponent(null, statusWarningState3, NotificationBannerColorsDefaults.INSTANCE.notificationColorsSurface_XqyqHi0(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer9, 0, 384, 4095), composer9, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Surface version of case 6: it has the same two isCibc-dependent labels and two
            // replace groups, with handlers built from 11 and 12.
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1567695864, intValue10, -1, "com.norledex.composeui.components.notification.ComposableSingletons$NotificationComponentSurfacePreviewKt.lambda$-1567695864.<anonymous> (NotificationComponentSurfacePreview.kt:106)");
                }
                String label10 = ContentCardComponentKt.isCibc(composer10, 0) ? "Learn how to reactivate your account" : "Text Link";
                composer10.startReplaceGroup(1849434622);
                Object rememberedValue10 = composer10.rememberedValue();
                if (rememberedValue10 == Composer.Companion.getEmpty()) {
                    rememberedValue10 = new AlertStateInitializer(11);
                    composer10.updateRememberedValue(rememberedValue10);
                }
                Function0 onClick10 = (Function0) rememberedValue10;
                composer10.endReplaceGroup();
                BannerAction firstAction10 = new BannerAction(label10, onClick10);
                String secondLabel10 = ContentCardComponentKt.isCibc(composer10, 0) ? "Report lost or stolen card" : "Text Link";
                composer10.startReplaceGroup(1849434622);
                Object secondValue10 = composer10.rememberedValue();
                if (secondValue10 == Composer.Companion.getEmpty()) {
                    secondValue10 = new AlertStateInitializer(12);
                    composer10.updateRememberedValue(secondValue10);
                }
                Function0 onSecondClick10 = (Function0) secondValue10;
                composer10.endReplaceGroup();
                StatusInfoState statusInfoState3 = new StatusInfoState("Informational, Instructional, Procedural", CollectionsKt.listOf(new BannerAction[]{firstAction10, new BannerAction(secondLabel10, onSecondClick10)}), com.norledex.models.BannerPriority.Info);
                // The surface colors are computed after both replace groups have closed, so adding
                // a group here should keep it before this call, so that the order of groups and
                // slots stays the same.
                NotificationBannerComponentKt.NotificationBannerComponent(null, statusInfoState3, NotificationBannerColorsDefaults.INSTANCE.notificationColorsSurface_XqyqHi0(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer10, 0, 384, 4095), composer10, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Surface version of the plain info banner. It has no actions and no remembered slots,
            // only the colors call.
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1936557602, intValue11, -1, "com.norledex.composeui.components.notification.ComposableSingletons$NotificationComponentSurfacePreviewKt.lambda$-1936557602.<anonymous> (NotificationComponentSurfacePreview.kt:42)");
                }
                StatusInfoState statusInfoState4 = new StatusInfoState("Informational, Instructional, Procedural", null, com.norledex.models.BannerPriority.Info);
                NotificationBannerComponentKt.NotificationBannerComponent(null, statusInfoState4, NotificationBannerColorsDefaults.INSTANCE.notificationColorsSurface_XqyqHi0(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer11, 0, 384, 4095), composer11, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Surface version of the plain success banner, which shows the completion message
            // alone.
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if ((intValue12 & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-532858709, intValue12, -1, "com.norledex.composeui.components.notification.ComposableSingletons$NotificationComponentSurfacePreviewKt.lambda$-532858709.<anonymous> (NotificationComponentSurfacePreview.kt:16)");
                }
                StatusSuccessState statusSuccessState3 = new StatusSuccessState("Success, Completion, Stability", null, null, 6, null);
                NotificationBannerComponentKt.NotificationBannerComponent(null, statusSuccessState3, NotificationBannerColorsDefaults.INSTANCE.notificationColorsSurface_XqyqHi0(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer12, 0, 384, 4095), composer12, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Surface version of case 0: one error action whose label depends on isCibc, and a
            // handler built from 13.
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                if ((intValue13 & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-762739600, intValue13, -1, "com.norledex.composeui.components.notification.ComposableSingletons$NotificationComponentSurfacePreviewKt.lambda$-762739600.<anonymous> (NotificationComponentSurfacePreview.kt:87)");
                }
                String label13 = ContentCardComponentKt.isCibc(composer13, 0) ? "Report lost or stolen card" : "Text Link";
                composer13.startReplaceGroup(1849434622);
                Object rememberedValue13 = composer13.rememberedValue();
                if (rememberedValue13 == Composer.Companion.getEmpty()) {
                    rememberedValue13 = new AlertStateInitializer(13);
                    composer13.updateRememberedValue(rememberedValue13);
                }
                Function0 onClick13 = (Function0) rememberedValue13;
                composer13.endReplaceGroup();
                StatusErrorState statusErrorState3 = new StatusErrorState("Failure, Warning, Error, Misuse, Disable", CollectionsKt__CollectionsJVMKt.listOf(new BannerAction(label13, onClick13)), null, null, 12, null);
                NotificationBannerComponentKt.NotificationBannerComponent(null, statusErrorState3, NotificationBannerColorsDefaults.INSTANCE.notificationColorsSurface_XqyqHi0(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer13, 0, 384, 4095), composer13, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Surface version of case 2: two fixed labels, and two groups with the same key, in
            // order, holding handlers built from 14 and 15.
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Number) obj2).intValue();
                if ((intValue14 & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1232795225, intValue14, -1, "com.norledex.composeui.components.notification.ComposableSingletons$NotificationComponentSurfacePreviewKt.lambda$1232795225.<anonymous> (NotificationComponentSurfacePreview.kt:129)");
                }
                composer14.startReplaceGroup(1849434622);
                Object rememberedValue14 = composer14.rememberedValue();
                if (rememberedValue14 == Composer.Companion.getEmpty()) {
                    rememberedValue14 = new AlertStateInitializer(14);
                    composer14.updateRememberedValue(rememberedValue14);
                }
                Function0 onClick14 = (Function0) rememberedValue14;
                composer14.endReplaceGroup();
                BannerAction firstAction14 = new BannerAction("Unlock my card", onClick14);
                composer14.startReplaceGroup(1849434622);
                Object secondValue14 = composer14.rememberedValue();
                if (secondValue14 == Composer.Companion.getEmpty()) {
                    secondValue14 = new AlertStateInitializer(15);
                    composer14.updateRememberedValue(secondValue14);
                }
                Function0 onSecondClick14 = (Function0) secondValue14;
                composer14.endReplaceGroup();
                StatusWarningState statusWarningState4 = new StatusWarningState("Caution, Prevention, Instability, Pause", CollectionsKt.listOf(new BannerAction[]{firstAction14, new BannerAction("Report lost or stolen card", onSecondClick14)}), com.norledex.models.BannerPriority.Warning, null);
                NotificationBannerComponentKt.NotificationBannerComponent(null, statusWarningState4, NotificationBannerColorsDefaults.INSTANCE.notificationColorsSurface_XqyqHi0(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer14, 0, 384, 4095), composer14, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Surface version of case 1: one success action labeled through isCibc, with a handler
            // built from 16.
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Number) obj2).intValue();
                if ((intValue15 & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1259375893, intValue15, -1, "com.norledex.composeui.components.notification.ComposableSingletons$NotificationComponentSurfacePreviewKt.lambda$1259375893.<anonymous> (NotificationComponentSurfacePreview.kt:68)");
                }
                String label15 = ContentCardComponentKt.isCibc(composer15, 0) ? "Learn how to reactivate your account" : "Text Link";
                composer15.startReplaceGroup(1849434622);
                Object rememberedValue15 = composer15.rememberedValue();
                if (rememberedValue15 == Composer.Companion.getEmpty()) {
                    rememberedValue15 = new AlertStateInitializer(16);
                    composer15.updateRememberedValue(rememberedValue15);
                }
                Function0 onClick15 = (Function0) rememberedValue15;
                composer15.endReplaceGroup();
                StatusSuccessState statusSuccessState4 = new StatusSuccessState("A replacement card with the same number has been mailed to you", CollectionsKt__CollectionsJVMKt.listOf(new BannerAction(label15, onClick15)), null, 4, null);
                NotificationBannerComponentKt.NotificationBannerComponent(null, statusSuccessState4, NotificationBannerColorsDefaults.INSTANCE.notificationColorsSurface_XqyqHi0(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer15, 0, 384, 4095), composer15, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Reached for index 15 and for any value not matched above. It draws the plain error
            // banner with surface colors, so a bad index still renders a banner rather than
            // failing.
            default:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Number) obj2).intValue();
                if ((intValue16 & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1445826630, intValue16, -1, "com.norledex.composeui.components.notification.ComposableSingletons$NotificationComponentSurfacePreviewKt.lambda$1445826630.<anonymous> (NotificationComponentSurfacePreview.kt:29)");
                }
                StatusErrorState statusErrorState4 = new StatusErrorState("Failure, Warning, Error, Misuse, Disable", null, null, null, 14, null);
                NotificationBannerComponentKt.NotificationBannerComponent(null, statusErrorState4, NotificationBannerColorsDefaults.INSTANCE.notificationColorsSurface_XqyqHi0(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer16, 0, 384, 4095), composer16, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // The trace section has been closed when tracing is active; the result is the same
                // Unit returned by the skip path.
                return Unit.INSTANCE;
        }
    }
}
