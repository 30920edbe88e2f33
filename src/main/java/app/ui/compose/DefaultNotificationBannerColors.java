/*
 * Holds twelve fixed packed colour values: a background, a label and a border colour for each of
 * the success, error, warn and info banner states. It exposes each value as a Compose State
 * through the NotificationBannerColors interface. Every accessor repeats the same steps: open a
 * replace group with its own key, start a trace event if tracing is on, box the long as a Color
 * and pass it to rememberUpdatedState, then end the trace and close the group. The fields are
 * final, so one instance always reports the same colours. Each accessor must be called during
 * composition with the active Composer.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import com.norledex.composeui.components.notification.NotificationBannerColors;

public final class DefaultNotificationBannerColors implements NotificationBannerColors {
    /**
     * Colours are stored as raw long values and are wrapped in Color only when an accessor reads
     * them.
     */
    public final long backgroundColorSuccess;
    public final long labelColorSuccess;
    public final long borderColorSuccess;
    public final long backgroundColorError;
    public final long labelColorError;
    public final long borderColorError;
    public final long backgroundColorWarn;
    public final long labelColorWarn;
    public final long borderColorWarn;
    public final long backgroundColorInfo;
    public final long labelColorInfo;
    public final long borderColorInfo;

    /**
     * Parameters arrive as success, error, warn, info, with background, label and border inside
     * each group. Every parameter is a long, so a positional call that swaps two colours still
     * compiles.
     */
    public DefaultNotificationBannerColors(
            final long backgroundColorSuccess,
            final long labelColorSuccess,
            final long borderColorSuccess,
            final long backgroundColorError,
            final long labelColorError,
            final long borderColorError,
            final long backgroundColorWarn,
            final long labelColorWarn,
            final long borderColorWarn,
            final long backgroundColorInfo,
            final long labelColorInfo,
            final long borderColorInfo) {
        this.backgroundColorSuccess = backgroundColorSuccess;
        this.labelColorSuccess = labelColorSuccess;
        this.borderColorSuccess = borderColorSuccess;
        this.backgroundColorError = backgroundColorError;
        this.labelColorError = labelColorError;
        this.borderColorError = borderColorError;
        this.backgroundColorWarn = backgroundColorWarn;
        this.labelColorWarn = labelColorWarn;
        this.borderColorWarn = borderColorWarn;
        this.backgroundColorInfo = backgroundColorInfo;
        this.labelColorInfo = labelColorInfo;
        this.borderColorInfo = borderColorInfo;
    }

    @Override
    public final State<Color> backGroundColorSuccess(Composer composer, int i) {
        // Opens a replace group keyed by a constant unique to this accessor. The body has no early
        // return, so the endReplaceGroup below closes it whenever the calls in between complete.
        composer.startReplaceGroup(1343454924);
        // Trace events are emitted only while composition tracing is active. The flags in i are
        // used only as the dirty argument of the trace start.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1343454924, i, -1, "com.norledex.composeui.components.notification.DefaultNotificationBannerColors.backGroundColorSuccess (NotificationBannerComponent.kt:306)");
        }
        // rememberUpdatedState keeps one State in this group's slot and sets its value to the
        // current argument on each recomposition. A new colours instance at the same call site
        // therefore updates the colour without creating a new State. It receives 0 as its changed
        // flags, not i.
        State rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(Color.box_impl(this.backgroundColorSuccess), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            // The trace end is guarded by the same check as the start, so a start is never left
            // unmatched when tracing is on.
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();

        return rememberUpdatedState;
    }

    @Override
    public final State<Color> labelColorSuccess(Composer composer, int i) {
        // Same steps as the success background accessor, with its own group key and the success
        // label colour.
        composer.startReplaceGroup(1533524630);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1533524630, i, -1, "com.norledex.composeui.components.notification.DefaultNotificationBannerColors.labelColorSuccess (NotificationBannerComponent.kt:311)");
        }
        State rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(Color.box_impl(this.labelColorSuccess), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();

        return rememberUpdatedState;
    }

    @Override
    public final State<Color> borderColorSuccess(Composer composer, int i) {
        // Same steps again for the success border colour. The negative key is just another group
        // constant.
        composer.startReplaceGroup(-730092630);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-730092630, i, -1, "com.norledex.composeui.components.notification.DefaultNotificationBannerColors.borderColorSuccess (NotificationBannerComponent.kt:316)");
        }
        State rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(Color.box_impl(this.borderColorSuccess), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();

        return rememberUpdatedState;
    }

    @Override
    public final State<Color> backGroundColorWarn(Composer composer, int i) {
        // The warn accessors come before the error ones here, while the fields and constructor
        // list error first. Each accessor reads only its own field, so this order changes nothing.
        composer.startReplaceGroup(1148346557);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1148346557, i, -1, "com.norledex.composeui.components.notification.DefaultNotificationBannerColors.backGroundColorWarn (NotificationBannerComponent.kt:321)");
        }
        State rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(Color.box_impl(this.backgroundColorWarn), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();

        return rememberUpdatedState;
    }

    @Override
    public final State<Color> labelColorWarn(Composer composer, int i) {
        // Wraps the warn label colour the same way, inside its own group.
        composer.startReplaceGroup(-1214592717);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1214592717, i, -1, "com.norledex.composeui.components.notification.DefaultNotificationBannerColors.labelColorWarn (NotificationBannerComponent.kt:326)");
        }
        State rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(Color.box_impl(this.labelColorWarn), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();

        return rememberUpdatedState;
    }

    @Override
    public final State<Color> borderColorWarn(Composer composer, int i) {
        // Wraps the warn border colour the same way.
        composer.startReplaceGroup(-129068897);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-129068897, i, -1, "com.norledex.composeui.components.notification.DefaultNotificationBannerColors.borderColorWarn (NotificationBannerComponent.kt:331)");
        }
        State rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(Color.box_impl(this.borderColorWarn), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();

        return rememberUpdatedState;
    }

    @Override
    public final State<Color> backGroundColorError(Composer composer, int i) {
        // Error background: same group, trace and remember steps as the others.
        composer.startReplaceGroup(1516032785);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1516032785, i, -1, "com.norledex.composeui.components.notification.DefaultNotificationBannerColors.backGroundColorError (NotificationBannerComponent.kt:336)");
        }
        State rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(Color.box_impl(this.backgroundColorError), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();

        return rememberUpdatedState;
    }

    @Override
    public final State<Color> labelColorError(Composer composer, int i) {
        // Error label colour, handled the same way.
        composer.startReplaceGroup(1279359323);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1279359323, i, -1, "com.norledex.composeui.components.notification.DefaultNotificationBannerColors.labelColorError (NotificationBannerComponent.kt:341)");
        }
        State rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(Color.box_impl(this.labelColorError), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();

        return rememberUpdatedState;
    }

    @Override
    public final State<Color> borderColorError(Composer composer, int i) {
        // Error border colour, handled the same way.
        composer.startReplaceGroup(570859375);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(570859375, i, -1, "com.norledex.composeui.components.notification.DefaultNotificationBannerColors.borderColorError (NotificationBannerComponent.kt:346)");
        }
        State rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(Color.box_impl(this.borderColorError), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();

        return rememberUpdatedState;
    }

    @Override
    public final State<Color> backGroundColorInfo(Composer composer, int i) {
        // Info background, handled the same way.
        composer.startReplaceGroup(-350113051);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-350113051, i, -1, "com.norledex.composeui.components.notification.DefaultNotificationBannerColors.backGroundColorInfo (NotificationBannerComponent.kt:351)");
        }
        State rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(Color.box_impl(this.backgroundColorInfo), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();

        return rememberUpdatedState;
    }

    @Override
    public final State<Color> labelColorInfo(Composer composer, int i) {
        // Info label colour, handled the same way.
        composer.startReplaceGroup(1581914971);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1581914971, i, -1, "com.norledex.composeui.components.notification.DefaultNotificationBannerColors.labelColorInfo (NotificationBannerComponent.kt:356)");
        }
        State rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(Color.box_impl(this.labelColorInfo), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();

        return rememberUpdatedState;
    }

    @Override
    public final State<Color> borderColorInfo(Composer composer, int i) {
        // Info border colour. Like every accessor, it must still close its group before returning.
        composer.startReplaceGroup(-1627528505);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1627528505, i, -1, "com.norledex.composeui.components.notification.DefaultNotificationBannerColors.borderColorInfo (NotificationBannerComponent.kt:361)");
        }
        State rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(Color.box_impl(this.borderColorInfo), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();

        // The returned State holds a boxed Color; reading its value gives the long stored at
        // construction as a Color.
        return rememberUpdatedState;
    }
}
