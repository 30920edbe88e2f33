/*
 * Time cycle that animates a view's progress value. MotionLayout views are set directly, and other
 * views through a reflected public setProgress(float). Once that lookup fails, this instance
 * returns false on every later call.
 */
package app.motion;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.core.motion.utils.KeyCache;
import androidx.constraintlayout.motion.utils.ViewTimeCycle;
import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProgressTimeCycle extends ViewTimeCycle {
    public boolean progressUnsupported;
    public ProgressTimeCycle() {
    }

    @Override
    public boolean setProperty(View view, float t, long time, KeyCache cache) {
        if (view instanceof MotionLayout) {
            ((MotionLayout) view).setProgress(get(t, time, view, cache));
        } else {
            if (progressUnsupported) {
                return false;
            } else {
                Method method = null;
                try {
                    // getMethod finds only public methods, inherited ones included, and the lookup
                    // repeats on every call that reaches this point.
                    method = view.getClass().getMethod("setProgress", float.class);
                } catch (NoSuchMethodException exception) {
                    progressUnsupported = true;
                }
                if (method != null) {
                    try {
                        // Invocation failures are logged, not rethrown, and the call still returns
                        // mContinue.
                        method.invoke(view, get(t, time, view, cache));
                    } catch (IllegalAccessException exception) {
                        Log.e("ViewTimeCycle", "unable to setProgress", exception);
                    } catch (InvocationTargetException exception) {
                        Log.e("ViewTimeCycle", "unable to setProgress", exception);
                    }
                }
            }
        }
        return mContinue;
    }
}
