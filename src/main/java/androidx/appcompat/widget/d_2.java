package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Animator listener that the code shrinker moved into this package; kind 3 shows the feature
 * discovery description, hidden while its reveal animation runs, once the animation ends.
 */
public final class d_2 extends AnimatorListenerAdapter {

    public final int kind;
    public final Object target;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 3:
                ((View) target).setVisibility(View.VISIBLE);
                break;
        }
    }
}
