/*
 * Oscillator for a custom constraint attribute: setCustom stores the attribute, and setProperty
 * samples the wave at t and writes the result to the view through that attribute.
 */
package app.motion;

import android.view.View;

import androidx.constraintlayout.motion.utils.CustomSupport;
import androidx.constraintlayout.motion.utils.ViewOscillator;
import androidx.constraintlayout.widget.ConstraintAttribute;

public final class CustomAttributeOscillator extends ViewOscillator {
    /**
     * One-element array reused on every call, and setCustom must run before setProperty.
     */
    public final float[] values = new float[1];
    public ConstraintAttribute attribute;
    public CustomAttributeOscillator() {
    }

    @Override
    public void setCustom(Object customValue) {
        this.attribute = (ConstraintAttribute) customValue;
    }

    @Override
    public void setProperty(View view, float t) {
        values[0] = get(t);
        CustomSupport.setInterpolatedValue(attribute, view, values);
    }
}
