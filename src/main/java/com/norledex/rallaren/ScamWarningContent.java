/*
 * Builds the scam warning page inside the activity. On each pass that is not skipped, it recolors
 * the action bar, resets the decor view's system UI flags, reads the warning data from the
 * move-money view model and three labels from resources, and hands them to ScamWarningScreen. The
 * three click handlers are held in remembered slots and are rebuilt only when the activity
 * instance or a flag they take changes, so otherwise the screen gets the same handler objects
 * across recompositions. ScamWarningThemeContent places it inside BankingTheme.
 */
package com.norledex.rallaren;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.composeui.components.ScamWarningScreenData;
import com.norledex.composeui.components.ScamWarningScreenKt;
import com.norledex.tools.basic.DisplayUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScamWarningContent implements Function2 {
    public final RallarenActivity activity;
    /**
     * Passed to all three click handlers and part of each one's change check.
     */
    public final boolean isCancelable;
    /**
     * Only the back button handler takes this flag, and only that handler is rebuilt when it
     * changes.
     */
    public final boolean isDarkMode;

    public ScamWarningContent(RallarenActivity activity, boolean flag, boolean flag1) {
        this.activity = activity;
        isCancelable = flag;
        isDarkMode = flag1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        final int changed = ((Number) changedArg).intValue();
        if ((changed & 0x3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(560705440, changed, -1, "com.norledex.rallaren.RallarenActivity.navigateToScamPage.<anonymous>.<anonymous> (RallarenActivity.kt:313)");
            final int i1 = R.color.white;
            final int j1 = R.color.primary;
            final RallarenActivity activity = this.activity;
            // These changes to the activity run on every pass that is not skipped, not just the
            // first composition.
            ActivityExtensionsKt.setupSupportActonBarColor(activity, i1, j1);
            // setSystemUiVisibility replaces the whole flag mask, so any other system UI flags set
            // earlier on the decor view are cleared.
            activity.getWindow().getDecorView().setSystemUiVisibility(8192);

            final ScamWarningScreenData data = activity.getMoveMoneyViewModel().getScamWarningData();
            final boolean isTabletLayout = DisplayUtils.isTabletLayout(activity);

            final Resources res = activity.getResources();
            String s = null;
            // Each label falls back to an empty string when getResources returns null, so
            // ScamWarningScreen never gets a null label; with no resources, all three labels are
            // empty.
            String addContact = res != null ? res.getString(R.string.rallaren_add_contact) : null;
            if (addContact == null) {
                addContact = "";
            }
            final Resources res1 = activity.getResources();
            String understandButton = res1 != null ? res1.getString(R.string.understand_button) : null;
            if (understandButton == null) {
                understandButton = "";
            }
            final Resources res2 = activity.getResources();
            if (res2 != null) {
                s = res2.getString(R.string.scam_back);
            }
            if (s == null) {
                s = "";
            }
            final String back = s;
            final Modifier.Companion modifier = Modifier.Companion;
            composer.startReplaceGroup(-1746271574);
            final boolean isCancelable = this.isCancelable;
            final boolean isDarkMode = this.isDarkMode;
            // The non-short-circuit | makes changed() run for every input so each one is recorded
            // in the composer, even when an earlier one already reports a change.
            final boolean invalid = composer.changedInstance(activity)
                | composer.changed(isCancelable)
                | composer.changed(isDarkMode);
            Object remembered = composer.rememberedValue();
            // The handler is rebuilt when any input changed or when the slot is still Empty on
            // first composition; otherwise the object stored last time is reused.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new RallarenBackNavigationAction(activity, isCancelable, isDarkMode);
                composer.updateRememberedValue(remembered);
            }
            final Function0 backButtonClick = (Function0) remembered;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-1633490746);
            final boolean invalid2 = composer.changed(isCancelable) | composer.changedInstance(activity);
            Object remembered2 = composer.rememberedValue();
            if (invalid2 || remembered2 == Composer.Companion.getEmpty()) {
                // The options and learn-more handlers are the same class told apart by the last
                // argument, 0 here and 1 below. Each sits in its own replace group so their
                // remembered slots stay separate.
                remembered2 = new ScamPageBackListener(isCancelable, activity, 0);
                composer.updateRememberedValue(remembered2);
            }
            final Function0 optionsClick = (Function0) remembered2;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-1633490746);
            final boolean invalid3 = composer.changed(isCancelable) | composer.changedInstance(activity);
            Object remembered3 = composer.rememberedValue();
            if (invalid3 || remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = new ScamPageBackListener(isCancelable, activity, 1);
                composer.updateRememberedValue(remembered3);
            }
            final Function0 learnMoreClick = (Function0) remembered3;
            composer.endReplaceGroup();

            // All three handlers are Function0, so nothing catches a mix-up: they must follow the
            // order back, options, learn more to land on the right buttons.
            ScamWarningScreenKt.ScamWarningScreen(data,
                    isTabletLayout,
                    addContact,
                    understandButton,
                    back,
                    modifier,
                    backButtonClick,
                    optionsClick,
                    learnMoreClick,
                    composer,
                    0x30000,
                    0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
