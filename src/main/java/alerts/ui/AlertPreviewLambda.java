/*
 * Holds fourteen fixed preview bodies for the alert screens, and one class picks which to run by
 * an integer index set at construction. Each static constant is built once with its own index, and
 * invoke switches on that index to draw one sample layout. Each branch takes a Composer and a
 * changed-flags number, skips when the runtime allows, and otherwise may open a trace section. It
 * then remembers any callback objects so later recompositions reuse the same instances, calls one
 * alert component with hard-coded sample data, and closes the trace section.
 */
package alerts.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.dialogs.compose.ActionCallback;
import com.norledex.alerts.ui.components.AlertCategoryGroupKt;
import com.norledex.alerts.ui.components.AlertPopUpDialogKt;
import com.norledex.alerts.ui.components.AlertSettings;
import com.norledex.alerts.ui.components.AlertTopBarKt;
import com.norledex.alerts.ui.components.IgniteTopToggleContentKt;
import com.norledex.alerts.ui.components.IndividualAlertInfo;
import com.norledex.alerts.ui.components.SingleAlertRowKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.f_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import tilepreview.QuickActionLambda;

/**
 * A two-argument Kotlin function object whose behaviour depends only on the index field. The same
 * class serves every preview, so adding a preview means adding a constant, an index and a matching
 * case in invoke.
 */
public final class AlertPreviewLambda implements Function2 {
    /**
     * Shared instances, one per preview. Each is assigned exactly once in the static initializer
     * below, so callers should use these constants rather than building new instances.
     */
    public static final AlertPreviewLambda accountSecurityGroupPreview;
    public static final AlertPreviewLambda alertPopUpDialogPreview;
    public static final AlertPreviewLambda alertSubTopBarAltPreview;
    public static final AlertPreviewLambda alertSubTopBarPreview;
    public static final AlertPreviewLambda balanceAlertsGroupPreview;
    public static final AlertPreviewLambda igniteTopToggleContentPreview;
    public static final AlertPreviewLambda optionalAlertGroupAltPreview;
    public static final AlertPreviewLambda optionalAlertGroupPreview;
    public static final AlertPreviewLambda singleAlertRowLongTitlePreview;
    public static final AlertPreviewLambda singleAlertRowMixedPreview;
    public static final AlertPreviewLambda singleAlertRowOffPartialPreview;
    public static final AlertPreviewLambda singleAlertRowOffPreview;
    public static final AlertPreviewLambda singleAlertRowOnBothPreview;
    public static final AlertPreviewLambda singleAlertRowOnPreview;
    /**
     * Selects the branch in invoke. Indices 0 to 12 each have their own case. Any other value,
     * including 13, a negative number or anything above 13, falls to the default branch and draws
     * the long-title single row.
     */
    public final int index;

    static {
        // The order of these assignments does not matter, but each index must stay paired with the
        // branch in invoke that draws what the constant's name describes, for example 4 with the
        // pop-up dialog branch.
        optionalAlertGroupPreview = new AlertPreviewLambda(0);
        balanceAlertsGroupPreview = new AlertPreviewLambda(1);
        accountSecurityGroupPreview = new AlertPreviewLambda(2);
        optionalAlertGroupAltPreview = new AlertPreviewLambda(3);
        alertPopUpDialogPreview = new AlertPreviewLambda(4);
        alertSubTopBarPreview = new AlertPreviewLambda(5);
        alertSubTopBarAltPreview = new AlertPreviewLambda(6);
        igniteTopToggleContentPreview = new AlertPreviewLambda(7);
        singleAlertRowOffPreview = new AlertPreviewLambda(8);
        singleAlertRowOnPreview = new AlertPreviewLambda(9);
        singleAlertRowMixedPreview = new AlertPreviewLambda(10);
        singleAlertRowOnBothPreview = new AlertPreviewLambda(11);
        singleAlertRowOffPartialPreview = new AlertPreviewLambda(12);
        singleAlertRowLongTitlePreview = new AlertPreviewLambda(13);
    }

    /**
     * Public and unchecked, so any int is accepted. Indices outside 0 to 12 still produce a
     * working instance that behaves like index 13.
     */
    public AlertPreviewLambda(int i) {
        this.index = i;
    }

    /**
     * Expects obj to be a Composer and obj2 to be a Number. Any other types throw
     * ClassCastException, and a null obj2 throws NullPointerException when it is unboxed. Always
     * returns Unit.INSTANCE, so the caller only sees the side effects on the composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case repeats the same frame of skip check, optional trace start, remembered
        // callbacks, one component call and trace end. Only the component and its sample arguments
        // change from case to case.
        switch (this.index) {
            // Optional category group with six rows. Unlike cases 1 to 3, it passes false as the
            // seventh argument and "yes" as the tenth, with different trailing flag values.
            case 0:
                Composer composer = (Composer) obj;
                // The changed-flags value from the caller, passed on unchanged to traceEventStart
                // and tested in the skip check below.
                int intValue = ((Number) obj2).intValue();
                // The body runs unless the low two bits of the flags equal 2 and the composer also
                // reports that it may skip. For example, flags of 6 give 6 & 3 = 2, so a skipping
                // composer jumps to the group end, while flags of 1 always compose.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Tracing is optional. traceEventStart is called only while a trace is in
                    // progress, and the matching traceEventEnd below checks the same condition, so
                    // the two calls stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1277727803, intValue, -1, "com.norledex.alerts.ui.components.ComposableSingletons$AlertCategoryGroupKt.lambda$-1277727803.<anonymous> (AlertCategoryGroup.kt:301)");
                    }
                    Boolean bool = Boolean.TRUE;
                    // Six sample rows share one label set across cases 0, 2 and 3. In their
                    // settings only the first three booleans vary, while the other four are false,
                    // with 120 and null. Every row passes TRUE as its third argument, and the last
                    // boolean differs between cases: here the first four rows are true and the
                    // last two false.
                    List<IndividualAlertInfo> listOf = CollectionsKt.listOf(new IndividualAlertInfo[]{new IndividualAlertInfo("Bank machine daily limit", new AlertSettings(true, true, true, false, false, false, false, 120, null), bool, true), new IndividualAlertInfo("Point of sale daily limit", new AlertSettings(true, false, true, false, false, false, false, 120, null), bool, true), new IndividualAlertInfo("Bank machine withdrawal", new AlertSettings(false, true, true, false, false, false, false, 120, null), bool, true), new IndividualAlertInfo("Debit card purchase", new AlertSettings(true, true, false, false, false, false, false, 120, null), bool, true), new IndividualAlertInfo("Credit report change", new AlertSettings(false, false, false, false, false, false, false, 120, null), bool, false), new IndividualAlertInfo("Scheduled transfer failed", new AlertSettings(true, true, false, false, false, false, false, 120, null), bool, false)});
                    // startReplaceGroup and endReplaceGroup must be balanced around each
                    // remembered value. The two groups here use the same key and are opened one
                    // after the other, so each gets its own remembered slot.
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // The composer returns its empty sentinel only when this slot has nothing
                    // stored yet, as on the first composition. Only then is a new callback created
                    // and stored, so later passes reuse that same instance instead of handing the
                    // component a new object each time.
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = new QuickActionLambda(23);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The cast throws ClassCastException if the stored object does not implement
                    // Function1.
                    Function1 function1 = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    // A second remembered slot for the other one-argument callback, filled the
                    // same way as the first.
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == companion.getEmpty()) {
                        rememberedValue2 = new QuickActionLambda(24);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function1 function12 = (Function1) rememberedValue2;
                    composer.endReplaceGroup();
                    // Passes both remembered callbacks as the eighth and ninth arguments. The
                    // composer and the trailing integers go to the component exactly as written.
                    AlertCategoryGroupKt.AlertCategoryGroup(null, "Optional", null, "", listOf, true, false, function1, function12, "yes", null, false, composer, 920325552, 0, 3073);
                    // Closes the trace section opened above, under the same in-progress check.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipping, the whole body is passed over, so no callbacks are remembered
                    // and no component is called on this pass.
                    composer.skipToGroupEnd();
                }
                // Every branch ends by returning Unit.INSTANCE.
                return Unit.INSTANCE;
            // Balance category group with a single row whose long label tests title wrapping.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1705068844, intValue2, -1, "com.norledex.alerts.ui.components.ComposableSingletons$AlertCategoryGroupKt.lambda$-1705068844.<anonymous> (AlertCategoryGroup.kt:169)");
                    }
                    // A one-element list. Unlike the six-row lists, this row passes null rather
                    // than TRUE as its third argument, and all seven booleans in its settings are
                    // false.
                    List<IndividualAlertInfo> listOf2 = f_2.listOf(new IndividualAlertInfo("Bank machine daily limit longer title yes long stuff yes", new AlertSettings(false, false, false, false, false, false, false, 120, null), null, true));
                    composer2.startReplaceGroup(1849434622);
                    Object rememberedValue3 = composer2.rememberedValue();
                    Composer.Companion companion2 = Composer.Companion;
                    if (rememberedValue3 == companion2.getEmpty()) {
                        rememberedValue3 = new QuickActionLambda(25);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    Function1 function13 = (Function1) rememberedValue3;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(1849434622);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (rememberedValue4 == companion2.getEmpty()) {
                        rememberedValue4 = new QuickActionLambda(26);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    Function1 function14 = (Function1) rememberedValue4;
                    composer2.endReplaceGroup();
                    // Passes null for the fourth argument where cases 0, 2 and 3 pass an empty
                    // string, and no description text. It uses the same trailing flags as cases 2
                    // and 3.
                    AlertCategoryGroupKt.AlertCategoryGroup(null, "Balance alerts", null, null, listOf2, true, true, function13, function14, null, null, false, composer2, 115019184, 0, 3585);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Account security group with a repeated description, to show how long text lays out
            // inside the group.
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-917926691, intValue3, -1, "com.norledex.alerts.ui.components.ComposableSingletons$AlertCategoryGroupKt.lambda$-917926691.<anonymous> (AlertCategoryGroup.kt:247)");
                    }
                    Boolean bool2 = Boolean.TRUE;
                    // The same six labels and settings as case 0, but here only the first three
                    // rows pass true as the last boolean, against four in case 0.
                    List<IndividualAlertInfo> listOf3 = CollectionsKt.listOf(new IndividualAlertInfo[]{new IndividualAlertInfo("Bank machine daily limit", new AlertSettings(true, true, true, false, false, false, false, 120, null), bool2, true), new IndividualAlertInfo("Point of sale daily limit", new AlertSettings(true, false, true, false, false, false, false, 120, null), bool2, true), new IndividualAlertInfo("Bank machine withdrawal", new AlertSettings(false, true, true, false, false, false, false, 120, null), bool2, true), new IndividualAlertInfo("Debit card purchase", new AlertSettings(true, true, false, false, false, false, false, 120, null), bool2, false), new IndividualAlertInfo("Credit report change", new AlertSettings(false, false, false, false, false, false, false, 120, null), bool2, false), new IndividualAlertInfo("Scheduled transfer failed", new AlertSettings(true, true, false, false, false, false, false, 120, null), bool2, false)});
                    composer3.startReplaceGroup(1849434622);
                    Object rememberedValue5 = composer3.rememberedValue();
                    Composer.Companion companion3 = Composer.Companion;
                    if (rememberedValue5 == companion3.getEmpty()) {
                        rememberedValue5 = new QuickActionLambda(27);
                        composer3.updateRememberedValue(rememberedValue5);
                    }
                    Function1 function15 = (Function1) rememberedValue5;
                    composer3.endReplaceGroup();
                    composer3.startReplaceGroup(1849434622);
                    Object rememberedValue6 = composer3.rememberedValue();
                    if (rememberedValue6 == companion3.getEmpty()) {
                        rememberedValue6 = new QuickActionLambda(28);
                        composer3.updateRememberedValue(rememberedValue6);
                    }
                    Function1 function16 = (Function1) rememberedValue6;
                    composer3.endReplaceGroup();
                    // The only category preview that passes a description string as the third
                    // argument. The other arguments match case 3 apart from the title and the row
                    // list.
                    AlertCategoryGroupKt.AlertCategoryGroup(null, "Account security", "These alerts are mandatory always on These alerts are mandatory always on These alerts are mandatory always on", "", listOf3, true, true, function15, function16, null, null, false, composer3, 115019184, 0, 3585);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Alternate optional group that pairs the same title as case 0 with case 3's trailing
            // flags.
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !composer4.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1325145209, intValue4, -1, "com.norledex.alerts.ui.components.ComposableSingletons$AlertCategoryGroupKt.lambda$1325145209.<anonymous> (AlertCategoryGroup.kt:193)");
                    }
                    Boolean bool3 = Boolean.TRUE;
                    // The last boolean per row runs true, true, false, false, true, true, so
                    // enabled and disabled rows alternate in pairs.
                    List<IndividualAlertInfo> listOf4 = CollectionsKt.listOf(new IndividualAlertInfo[]{new IndividualAlertInfo("Bank machine daily limit", new AlertSettings(true, true, true, false, false, false, false, 120, null), bool3, true), new IndividualAlertInfo("Point of sale daily limit", new AlertSettings(true, false, true, false, false, false, false, 120, null), bool3, true), new IndividualAlertInfo("Bank machine withdrawal", new AlertSettings(false, true, true, false, false, false, false, 120, null), bool3, false), new IndividualAlertInfo("Debit card purchase", new AlertSettings(true, true, false, false, false, false, false, 120, null), bool3, false), new IndividualAlertInfo("Credit report change", new AlertSettings(false, false, false, false, false, false, false, 120, null), bool3, true), new IndividualAlertInfo("Scheduled transfer failed", new AlertSettings(true, true, false, false, false, false, false, 120, null), bool3, true)});
                    composer4.startReplaceGroup(1849434622);
                    Object rememberedValue7 = composer4.rememberedValue();
                    Composer.Companion companion4 = Composer.Companion;
                    if (rememberedValue7 == companion4.getEmpty()) {
                        rememberedValue7 = new QuickActionLambda(29);
                        composer4.updateRememberedValue(rememberedValue7);
                    }
                    Function1 function17 = (Function1) rememberedValue7;
                    composer4.endReplaceGroup();
                    composer4.startReplaceGroup(1849434622);
                    Object rememberedValue8 = composer4.rememberedValue();
                    if (rememberedValue8 == companion4.getEmpty()) {
                        // The second callback in this case is built from a different class than in
                        // cases 0 to 2. It must still implement Function1, or the cast below
                        // throws.
                        rememberedValue8 = new AlertDialogButtonLambda(0);
                        composer4.updateRememberedValue(rememberedValue8);
                    }
                    Function1 function18 = (Function1) rememberedValue8;
                    composer4.endReplaceGroup();
                    // Same argument pattern as case 1 apart from the title, an empty string as the
                    // fourth argument and the six-row list.
                    AlertCategoryGroupKt.AlertCategoryGroup(null, "Optional", null, "", listOf4, true, true, function17, function18, null, null, false, composer4, 115019184, 0, 3585);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Pop-up dialog preview with sample body text and a right button label.
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) != 2 || !composer5.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-752981537, intValue5, -1, "com.norledex.alerts.ui.components.ComposableSingletons$AlertPopUpDialogKt.lambda$-752981537.<anonymous> (AlertPopUpDialog.kt:104)");
                    }
                    composer5.startReplaceGroup(1849434622);
                    Object rememberedValue9 = composer5.rememberedValue();
                    // This branch remembers only one no-argument callback, so there is a single
                    // replace group.
                    if (rememberedValue9 == Composer.Companion.getEmpty()) {
                        rememberedValue9 = new ActionCallback(21);
                        composer5.updateRememberedValue(rememberedValue9);
                    }
                    composer5.endReplaceGroup();
                    // The remembered callback is cast to Function0 and passed as the seventh
                    // argument. The null and false arguments are passed exactly as written.
                    AlertPopUpDialogKt.AlertPopUpDialog(null, false, "Some body text", null, "RightBtn", null, (Function0) rememberedValue9, composer5, 1597824, 43);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Sub top bar with the title "Manage Alerts".
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) != 2 || !composer6.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1046472589, intValue6, -1, "com.norledex.alerts.ui.components.ComposableSingletons$AlertTopBarKt.lambda$-1046472589.<anonymous> (AlertTopBar.kt:71)");
                    }
                    composer6.startReplaceGroup(1849434622);
                    Object rememberedValue10 = composer6.rememberedValue();
                    if (rememberedValue10 == Composer.Companion.getEmpty()) {
                        rememberedValue10 = new ActionCallback(26);
                        composer6.updateRememberedValue(rememberedValue10);
                    }
                    composer6.endReplaceGroup();
                    // Cases 5 and 6 make the same call with the same title and flags. They differ
                    // only in which callback object is remembered and in their trace labels.
                    AlertTopBarKt.AlertSubTopBar((Function0) rememberedValue10, "Manage Alerts", composer6, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Alternate sub top bar, drawn with the same arguments as case 5.
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) != 2 || !composer7.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(469951789, intValue7, -1, "com.norledex.alerts.ui.components.ComposableSingletons$AlertTopBarKt.lambda$469951789.<anonymous> (AlertTopBar.kt:63)");
                    }
                    composer7.startReplaceGroup(1849434622);
                    Object rememberedValue11 = composer7.rememberedValue();
                    if (rememberedValue11 == Composer.Companion.getEmpty()) {
                        rememberedValue11 = new ActionCallback(27);
                        composer7.updateRememberedValue(rememberedValue11);
                    }
                    composer7.endReplaceGroup();
                    // The callback comes from its own remembered slot, built with a different
                    // index than in case 5.
                    AlertTopBarKt.AlertSubTopBar((Function0) rememberedValue11, "Manage Alerts", composer7, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Toggle content preview with a title, true as the fourth argument and a long body
            // text.
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) != 2 || !composer8.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(388027099, intValue8, -1, "com.norledex.alerts.ui.components.ComposableSingletons$IgniteTopToggleContentKt.lambda$388027099.<anonymous> (IgniteTopToggleContent.kt:92)");
                    }
                    // No callback is passed here, so this branch opens no replace group and
                    // remembers nothing.
                    IgniteTopToggleContentKt.IgniteTopToggleContent(null, "Ignite", null, true, null, "This is the body text xxxxxxxxxxxxxxxxxxxxxxxxxxx", composer8, 199728, 21);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Single row with all seven setting booleans false and FALSE as the fourth argument.
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) != 2 || !composer9.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1231585549, intValue9, -1, "com.norledex.alerts.ui.components.ComposableSingletons$SingleAlertRowKt.lambda$-1231585549.<anonymous> (SingleAlertRow.kt:222)");
                    }
                    composer9.startReplaceGroup(1849434622);
                    Object rememberedValue12 = composer9.rememberedValue();
                    if (rememberedValue12 == Composer.Companion.getEmpty()) {
                        rememberedValue12 = new ActionCallback(28);
                        composer9.updateRememberedValue(rememberedValue12);
                    }
                    composer9.endReplaceGroup();
                    // Cases 8 to 13 share this call shape, with the same label apart from the last
                    // case, the same trailing flags and false as the sixth argument. They differ
                    // only in the first three setting booleans, the fourth argument and the
                    // remembered callback.
                    SingleAlertRowKt.SingleAlertRow(null, "Bank machine daily limit", new AlertSettings(false, false, false, false, false, false, false, 120, null), Boolean.FALSE, (Function0) rememberedValue12, false, composer9, 27696, 33);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Single row with the second and third setting booleans true.
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) != 2 || !composer10.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-264234895, intValue10, -1, "com.norledex.alerts.ui.components.ComposableSingletons$SingleAlertRowKt.lambda$-264234895.<anonymous> (SingleAlertRow.kt:196)");
                    }
                    composer10.startReplaceGroup(1849434622);
                    Object rememberedValue13 = composer10.rememberedValue();
                    if (rememberedValue13 == Composer.Companion.getEmpty()) {
                        rememberedValue13 = new ActionCallback(29);
                        composer10.updateRememberedValue(rememberedValue13);
                    }
                    composer10.endReplaceGroup();
                    // Passes TRUE as the fourth argument, unlike case 8.
                    SingleAlertRowKt.SingleAlertRow(null, "Bank machine daily limit", new AlertSettings(false, true, true, false, false, false, false, 120, null), Boolean.TRUE, (Function0) rememberedValue13, false, composer10, 27696, 33);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Single row with the first and third setting booleans true and the second false.
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) != 2 || !composer11.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-747910222, intValue11, -1, "com.norledex.alerts.ui.components.ComposableSingletons$SingleAlertRowKt.lambda$-747910222.<anonymous> (SingleAlertRow.kt:209)");
                    }
                    composer11.startReplaceGroup(1849434622);
                    Object rememberedValue14 = composer11.rememberedValue();
                    if (rememberedValue14 == Composer.Companion.getEmpty()) {
                        // Cases 10 to 13 build their callbacks from a different class than cases 8
                        // and 9, each with its own index. The result must implement Function0 for
                        // the cast in the call below to succeed.
                        rememberedValue14 = new DependencyFactory(0);
                        composer11.updateRememberedValue(rememberedValue14);
                    }
                    composer11.endReplaceGroup();
                    // Passes FALSE as the fourth argument.
                    SingleAlertRowKt.SingleAlertRow(null, "Bank machine daily limit", new AlertSettings(true, false, true, false, false, false, false, 120, null), Boolean.FALSE, (Function0) rememberedValue14, false, composer11, 27696, 33);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Single row with all three of the varying setting booleans true.
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if ((intValue12 & 3) != 2 || !composer12.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1186791086, intValue12, -1, "com.norledex.alerts.ui.components.ComposableSingletons$SingleAlertRowKt.lambda$1186791086.<anonymous> (SingleAlertRow.kt:157)");
                    }
                    composer12.startReplaceGroup(1849434622);
                    Object rememberedValue15 = composer12.rememberedValue();
                    if (rememberedValue15 == Composer.Companion.getEmpty()) {
                        rememberedValue15 = new DependencyFactory(1);
                        composer12.updateRememberedValue(rememberedValue15);
                    }
                    composer12.endReplaceGroup();
                    // Passes TRUE as the fourth argument, like case 9.
                    SingleAlertRowKt.SingleAlertRow(null, "Bank machine daily limit", new AlertSettings(true, true, true, false, false, false, false, 120, null), Boolean.TRUE, (Function0) rememberedValue15, false, composer12, 27696, 33);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Single row with only the third setting boolean true.
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                if ((intValue13 & 3) != 2 || !composer13.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(219440432, intValue13, -1, "com.norledex.alerts.ui.components.ComposableSingletons$SingleAlertRowKt.lambda$219440432.<anonymous> (SingleAlertRow.kt:183)");
                    }
                    composer13.startReplaceGroup(1849434622);
                    Object rememberedValue16 = composer13.rememberedValue();
                    if (rememberedValue16 == Composer.Companion.getEmpty()) {
                        rememberedValue16 = new DependencyFactory(2);
                        composer13.updateRememberedValue(rememberedValue16);
                    }
                    composer13.endReplaceGroup();
                    // Passes FALSE as the fourth argument.
                    SingleAlertRowKt.SingleAlertRow(null, "Bank machine daily limit", new AlertSettings(false, false, true, false, false, false, false, 120, null), Boolean.FALSE, (Function0) rememberedValue16, false, composer13, 27696, 33);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for index 13 and for every index not listed above, so an out-of-range
            // instance still draws this row instead of failing.
            default:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Number) obj2).intValue();
                if ((intValue14 & 3) != 2 || !composer14.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(703115759, intValue14, -1, "com.norledex.alerts.ui.components.ComposableSingletons$SingleAlertRowKt.lambda$703115759.<anonymous> (SingleAlertRow.kt:170)");
                    }
                    composer14.startReplaceGroup(1849434622);
                    Object rememberedValue17 = composer14.rememberedValue();
                    if (rememberedValue17 == Composer.Companion.getEmpty()) {
                        rememberedValue17 = new DependencyFactory(3);
                        composer14.updateRememberedValue(rememberedValue17);
                    }
                    composer14.endReplaceGroup();
                    // A longer label, to test wrapping over several lines. The first two setting
                    // booleans are true and the third is false, and TRUE is passed as the fourth
                    // argument.
                    SingleAlertRowKt.SingleAlertRow(null, "Bank machine daily limit longer title to test multiple lines", new AlertSettings(true, true, false, false, false, false, false, 120, null), Boolean.TRUE, (Function0) rememberedValue17, false, composer14, 27696, 33);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer14.skipToGroupEnd();
                }
                // Same return as every other branch, and there is no path out of the switch
                // without returning.
                return Unit.INSTANCE;
        }
    }
}
