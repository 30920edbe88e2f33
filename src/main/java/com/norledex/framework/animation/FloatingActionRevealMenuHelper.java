/*
 * Opens and closes a target view with a circular reveal from a floating action button, spinning
 * the button while it does. A click on the button, or on the container when background dismissal
 * is on and the view is open, calls toggle. toggle updates the button's content description, flips
 * the revealed state through showTransitionView and reports the new state to the listener. The
 * revealed flag and the current animator set are shared across these steps, and a listener must be
 * set before the first click.
 */
package com.norledex.framework.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * <P>Animates a {@link FloatingActionButton} and circularly reveals a view
 * from it when the button is clicked.</P>
 */
public class FloatingActionRevealMenuHelper
{
	/**
	 * Callbacks used by toggle, which calls them without a null check.
	 */
	public interface Listener
	{
		String getCloseButtonContentDescription();

		void onFabRevealHelperViewToggle(boolean menuOpen);

		void onFabRevealHelperClosed();
	}

	public final ViewGroup container;

	public final View revealTarget;

	public final FloatingActionButton fab;

	public final int iconRes;

	public boolean tapBackgroundToDismiss;

	/**
	 * Flips at the start of showTransitionView, before any animation finishes.
	 */
	public boolean revealed;

	public Listener listener;

	public AnimatorSet animatorSet;

	public FloatingActionRevealMenuHelper(FloatingActionButton fab, ViewGroup container, View revealTarget,
			@DrawableRes int iconRes, @DrawableRes int deselectLrl)
	{
		this.container = container;
		this.revealTarget = revealTarget;
		this.fab = fab;
		this.iconRes = iconRes;

		// Posted to the view's message queue, so the container is hidden on a later UI-thread pass
		// rather than during construction.
		container.post(() ->
		{
			container.setVisibility(View.INVISIBLE);
		});

		fab.setOnClickListener(v -> toggle());

		container.setOnClickListener(v ->
		{
			// Only taps while the view is open and dismissal is enabled count, so a background tap
			// can only close.
			if (tapBackgroundToDismiss && revealed)
			{
				toggle();
			}
		});
	}

	/**
	 * The current set is created on first use and replaced on every toggle.
	 */
	public final AnimatorSet getAnimatorSet()
	{
		if (animatorSet == null)
		{
			animatorSet = new AnimatorSet();
		}
		return animatorSet;
	}

	public final void animateFab(boolean expand)
	{
		// Cancelling the old set keeps a half-finished spin from running alongside the new one
		// when the button is tapped quickly.
		if (animatorSet != null)
		{
			animatorSet.cancel();
		}
		animatorSet = new AnimatorSet();
		if (expand)
		{
			getAnimatorSet().playTogether(
				ObjectAnimator.ofFloat(fab, "alpha", 1.0f, 0.5f),
				ObjectAnimator.ofFloat(fab, "rotation", 0.0f, 180.0f),
				ObjectAnimator.ofFloat(fab, "alpha", 0.0f, 1.0f)
			);
		}
		else
		{
			getAnimatorSet().playTogether(
				ObjectAnimator.ofFloat(fab, "alpha", 1.0f, 0.5f),
				ObjectAnimator.ofFloat(fab, "rotation", 180.0f, 0.0f),
				ObjectAnimator.ofFloat(fab, "alpha", 0.0f, 1.0f)
			);
		}
		getAnimatorSet().setDuration(500);
		getAnimatorSet().start();
	}

	public void setListener(Listener listener)
	{
		this.listener = listener;
	}

	public void setTapBackgroundToDismiss(boolean tapBackgroundToDismiss)
	{
		this.tapBackgroundToDismiss = tapBackgroundToDismiss;
	}

	public void showTransitionView(boolean show)
	{
		revealed = show;

		final FloatingActionButton actionView = fab;
		final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) actionView.getLayoutParams();
		final View targetView = revealTarget;
		// Example: a 400x600 target, a 56x56 button and 16 margins give cx = 400 - 28 + 16 = 388,
		// cy = 588, radius = hypot(388, 588) ≈ 704.5, the distance to the view's top-left corner.
		final int cx = targetView.getWidth() - actionView.getWidth() / 2 + params.bottomMargin;
		final int cy = targetView.getHeight() - actionView.getHeight() / 2 + params.getMarginStart();
		final float radius = (float) Math.hypot(cx, cy);

		if (show)
		{
			animateFab(true);

			final Animator anim = ViewAnimationUtils.createCircularReveal(revealTarget, cx, cy, 0, radius);
			anim.addListener(new AnimatorListenerAdapter()
			{
				@Override
				public void onAnimationStart(Animator animation)
				{
					// The container becomes visible only once the clipped reveal begins.
					container.setVisibility(View.VISIBLE);
				}
			});
			anim.start();
		}
		else
		{
			animateFab(false);

			// Reverses the reveal from the full radius down to zero at the same centre.
			final Animator anim = ViewAnimationUtils.createCircularReveal(revealTarget, cx, cy, radius, 0);
			anim.addListener(new HideOnEndListener(this));
			anim.start();
		}
	}

	public void toggle()
	{
		final String contentDescription = listener.getCloseButtonContentDescription();
		fab.setContentDescription(contentDescription);
		showTransitionView(!revealed);

		listener.onFabRevealHelperViewToggle(revealed);
	}
}
