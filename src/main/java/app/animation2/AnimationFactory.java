/*
 * Declares a single-method contract that builds an Animation from a given Context.
 */
package app.animation2;

import android.content.Context;
import android.view.animation.Animation;

public interface AnimationFactory {

	Animation createAnimation(Context context);
}
