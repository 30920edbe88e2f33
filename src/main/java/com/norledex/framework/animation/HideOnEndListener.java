/*
 * Finishes a circular hide: when the animation ends, it makes the helper's container invisible and
 * then tells the helper's listener that the menu has closed.
 */
package com.norledex.framework.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideOnEndListener extends AnimatorListenerAdapter
{

	public final FloatingActionRevealMenuHelper helper;

	public HideOnEndListener(FloatingActionRevealMenuHelper helper)
	{
		this.helper = helper;
	}

	@Override
	public final void onAnimationEnd(Animator animation)
	{
		super.onAnimationEnd(animation);
		helper.container.setVisibility(View.INVISIBLE);
		this.helper.listener.onFabRevealHelperClosed();
	}
}
