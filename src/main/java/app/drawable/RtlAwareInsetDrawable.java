/*
 * Draws a wrapped drawable shifted sideways by a fraction of its width. The shift goes left in
 * left-to-right layouts and right when the drawer toggle's window decor view is laid out right to
 * left.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.legacy.app.ActionBarDrawerToggle;

public final class RtlAwareInsetDrawable extends InsetDrawable implements Drawable.Callback {
    public final ActionBarDrawerToggle drawerToggle;
    public final boolean autoMirror;
    public final Rect tempBounds;
    public float scale;
    /**
     * Together with scale and the bounds width, this gives the shift. Both fields start at 0, so
     * nothing moves until they are set.
     */
    public float offset;

    public RtlAwareInsetDrawable(ActionBarDrawerToggle drawerToggle, Drawable drawable) {
        super(drawable, 0);
        this.drawerToggle = drawerToggle;
        autoMirror = true;
        tempBounds = new Rect();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect rect = tempBounds;
        // Copies the bounds into a reused Rect, which avoids allocating an object on each draw.
        copyBounds(rect);
        canvas.save();
        boolean rtl = ViewCompat.getLayoutDirection(drawerToggle.a.getWindow().getDecorView()) == View.LAYOUT_DIRECTION_RTL;
        int offsetXDirection = rtl ? -1 : 1;
        int offsetX = rect.width();
        // For example, with width 100, offset 0.5 and scale 1, the canvas moves by -50 in
        // left-to-right layouts and by +50 in right-to-left ones.
        canvas.translate(-offset * (float) offsetX * scale * (float) offsetXDirection, 0.0F);
        if (rtl && !autoMirror) {
            canvas.translate(offsetX, 0.0F);
            canvas.scale(-1.0F, 1.0F);
        }

        super.draw(canvas);
        // Pairs with save() so the translation does not carry over to later drawing on the same
        // canvas.
        canvas.restore();
    }
}
