/*
 * Ripple drawable constant state that holds a shape drawable and a clip flag. newDrawable wraps a
 * fresh copy of this state in a RippleDrawableCompat.
 */
package material.ripple;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class MaterialRippleState extends Drawable.ConstantState {
    @NonNull
    public MaterialShapeDrawable shape;
    public boolean clipped;

    /**
     * Copies the state by creating a new drawable from the shape's constant state. This needs
     * other.shape, and its constant state, to be non-null.
     */
    public MaterialRippleState(@NonNull MaterialRippleState other) {
        this.shape =
                (MaterialShapeDrawable) other.shape.getConstantState().newDrawable();
        this.clipped = other.clipped;
    }

    public MaterialRippleState() {
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }

    @NonNull
    @Override
    public Drawable newDrawable() {
        return new RippleDrawableCompat(new MaterialRippleState(this));
    }
}
