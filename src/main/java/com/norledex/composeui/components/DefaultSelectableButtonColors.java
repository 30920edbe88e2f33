/*
 * Supplies the background, label and icon colors of a selectable button from six packed color
 * longs fixed at construction, one selected and one unselected value per part. Each of the three
 * methods opens a replace group, records a trace event only while tracing, picks a long by
 * isSelected, wraps it as a Color and returns it through rememberUpdatedState, then closes the
 * group. Callers hold the returned State, so a change in selection updates the value seen by code
 * that already has it.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import com.norledex.composeui.interop.ColorBox;

public final class DefaultSelectableButtonColors implements SelectableButtonColors {
    /**
     * Colors are kept as raw long values and are wrapped as Color through ColorBox only when a
     * method returns one.
     */
    public final long backgroundUnselected;
    public final long backgroundSelected;
    public final long labelUnselected;
    public final long labelSelected;
    public final long iconUnselected;
    public final long iconSelected;

    public DefaultSelectableButtonColors(
            long backgroundUnselected,
            long backgroundSelected,
            long labelUnselected,
            long labelSelected,
            long iconUnselected,
            long iconSelected) {
        this.backgroundUnselected = backgroundUnselected;
        this.backgroundSelected = backgroundSelected;
        this.labelUnselected = labelUnselected;
        this.labelSelected = labelSelected;
        this.iconUnselected = iconUnselected;
        this.iconSelected = iconSelected;
    }

    @Override
    public final State backGroundColor(
            boolean isSelected, Composer composer, int changed) {
        // This group must be closed by endReplaceGroup before returning, so the remembered State
        // is held in a local and returned only after the group ends.
        composer.startReplaceGroup(-663237808);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-663237808, changed, -1,
                    "com.norledex.composeui.components.DefaultSelectableButtonColors.backGroundColor (SelectableButtonComponent.kt:155)");
        }
        // For example, isSelected true yields backgroundSelected and false yields
        // backgroundUnselected. rememberUpdatedState keeps one State object across recompositions
        // and writes the newly chosen color into it.
        State<Color> color = SnapshotStateKt.rememberUpdatedState(ColorBox.box_impl(isSelected ? backgroundSelected : backgroundUnselected), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return color;
    }

    @Override
    public final State labelColor(boolean isSelected, Composer composer, int changed) {
        composer.startReplaceGroup(-1891067322);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1891067322, changed, -1,
                    "com.norledex.composeui.components.DefaultSelectableButtonColors.labelColor (SelectableButtonComponent.kt:160)");
        }
        // This follows the same flow as backGroundColor but uses the label pair and its own group
        // key.
        State<Color> color = SnapshotStateKt.rememberUpdatedState(ColorBox.box_impl(isSelected ? labelSelected : labelUnselected), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return color;
    }

    @Override
    public final State iconColor(boolean isSelected, Composer composer, int changed) {
        composer.startReplaceGroup(815857349);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(815857349, changed, -1,
                    "com.norledex.composeui.components.DefaultSelectableButtonColors.iconColor (SelectableButtonComponent.kt:165)");
        }
        // This follows the same flow again with the icon pair. Its group key differs from the
        // other two methods, so the three groups stay distinct when a button calls all of them.
        State<Color> color = SnapshotStateKt.rememberUpdatedState(ColorBox.box_impl(isSelected ? iconSelected : iconUnselected), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return color;
    }
}
