package rotary;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.rotary.RotaryInputModifierNode;
import androidx.compose.ui.input.rotary.RotaryScrollEvent;

import kotlin.jvm.functions.Function1;

/**
 * Compose rotary input node that hands rotary scroll events to two optional callbacks, one for the
 * pre-propagation pass and one for the main pass.
 */
public final class RotaryScrollModifier extends Modifier.Node implements RotaryInputModifierNode {
    /**
     * The callback to be invoked when this modifier receives a rotary input event, before
     * propagation to child nodes.
     *
     * Return true to indicate that the event has been consumed, otherwise false.
     */
    public Function1<? super RotaryScrollEvent, Boolean> onPreScrollHandler;

    /**
     * Called after child nodes have had the event; null means the event is never consumed here.
     */
    public Function1<? super RotaryScrollEvent, Boolean> onScrollHandler;

    @Override
    public boolean onRotaryScrollEvent(RotaryScrollEvent rotaryScrollEvent) {
        // The field is read once into a local, so a reassignment during the call cannot swap the
        // handler between the null check and the invoke.
        Function1 handler = onScrollHandler;
        if (handler != null) {
            return ((Boolean) handler.invoke(rotaryScrollEvent)).booleanValue();
        }
        return false;
    }

    @Override
    public boolean onPreRotaryScrollEvent(RotaryScrollEvent rotaryScrollEvent) {
        // The handler is read once into a local for the same reason as in onRotaryScrollEvent.
        Function1 handler = onPreScrollHandler;
        if (handler != null) {
            return ((Boolean) handler.invoke(rotaryScrollEvent)).booleanValue();
        }
        return false;
    }
}
