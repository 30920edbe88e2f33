/*
 * Time cycle that writes its sampled value to one built-in View property, chosen by propertyId: 0
 * alpha, 1 elevation, 2 rotation, 3 rotationX, 4 rotationY, 5 scaleX, 6 scaleY, 7 translationX, 8
 * translationY, and any other id translationZ.
 */
package app.motion;

import android.view.View;

import androidx.constraintlayout.core.motion.utils.KeyCache;
import androidx.constraintlayout.motion.utils.ViewTimeCycle;

public final class ViewPropertyTimeCycle extends ViewTimeCycle {
    public final int propertyId;

    public ViewPropertyTimeCycle(int propertyId) {
        this.propertyId = propertyId;
    }
    @Override
    public boolean setProperty(View view, float t, long time, KeyCache cache) {
        // get(t, time, view, cache) is evaluated once per call, inside the chosen case only. The
        // return value is the inherited mContinue unchanged, so the property id never affects it.
        switch (propertyId) {
            case 0:
                view.setAlpha(get(t, time, view, cache));
                break;
            case 1:
                view.setElevation(get(t, time, view, cache));
                break;
            case 2:
                view.setRotation(get(t, time, view, cache));
                break;
            case 3:
                view.setRotationX(get(t, time, view, cache));
                break;
            case 4:
                view.setRotationY(get(t, time, view, cache));
                break;
            case 5:
                view.setScaleX(get(t, time, view, cache));
                break;
            case 6:
                view.setScaleY(get(t, time, view, cache));
                break;
            case 7:
                view.setTranslationX(get(t, time, view, cache));
                break;
            case 8:
                view.setTranslationY(get(t, time, view, cache));
                break;
            default:
                view.setTranslationZ(get(t, time, view, cache));
                break;
        }
        return mContinue;
    }
}
