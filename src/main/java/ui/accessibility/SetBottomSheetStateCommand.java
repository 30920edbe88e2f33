/*
 * Accessibility action that moves a bottom sheet to a fixed state chosen at construction, by
 * calling the behavior's setState when performed.
 */
package ui.accessibility;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SetBottomSheetStateCommand implements AccessibilityViewCommand {
    public final BottomSheetBehavior behavior;
    public final int state;

    public SetBottomSheetStateCommand(BottomSheetBehavior bottomSheetBehavior, int state) {
        this.behavior = bottomSheetBehavior;
        this.state = state;
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        this.behavior.setState(this.state);
        // Always reports the action as handled, whatever setState does with the state.
        return true;
    }
}
