/*
 * Sets the stop condition of a FrequencyComponent when a view is clicked. Kind chooses the
 * singleton passed: 0 gives Never, 1 gives SelectedDate, and any other value gives Number.
 */
package frequency;

import android.view.View;

import com.norledex.component.frequency.FrequencyComponent;
import com.norledex.component.frequency.StopCondition;

public final class StopConditionClickListener implements View.OnClickListener {
    // 0: never, 1: selected date, otherwise: number
    public final int kind;
    /**
     * Each click overwrites the stop condition on this component, so the last tapped option is the
     * one kept.
     */
    public final FrequencyComponent component;

    public StopConditionClickListener(FrequencyComponent frequencyComponent, int i) {
        this.kind = i;
        this.component = frequencyComponent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        FrequencyComponent frequencyComponent = this.component;
        switch (i) {
            case 0:
                int stableNever = FrequencyComponent.$stable;
                frequencyComponent.setStopCondition(StopCondition.Never.INSTANCE);
                return;
            case 1:
                int stableSelectedDate = FrequencyComponent.$stable;
                frequencyComponent.setStopCondition(StopCondition.SelectedDate.INSTANCE);
                return;
            // Every kind other than 0 and 1 lands here, negative values included, and selects
            // Number.
            default:
                int stableNumber = FrequencyComponent.$stable;
                frequencyComponent.setStopCondition(StopCondition.Number.INSTANCE);
                return;
        }
    }
}
