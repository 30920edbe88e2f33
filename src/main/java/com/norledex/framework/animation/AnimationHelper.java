/*
 * Builds view animations that slide a view in from, or out to, each edge, and animations that set
 * alpha at once. Each call returns a new Animation, so a caller can configure or start it without
 * affecting any other. Translations are RELATIVE_TO_PARENT, so 1.0 means one full parent width or
 * height, and every slide takes 350 ms with an accelerating interpolator.
 */
package com.norledex.framework.animation;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

@SuppressWarnings({"unused"})
public class AnimationHelper
{
	public static Animation inAppearAnimation()
	{
		// Alpha runs from 1 to 0 with zero duration, so the end value is applied at once and the
		// interpolator has no visible effect.
		Animation inAppearAnimation = new AlphaAnimation(1f, 0.0f);
		inAppearAnimation.setDuration(0);
		inAppearAnimation.setInterpolator(new AccelerateInterpolator());
		return inAppearAnimation;
	}

	public static Animation inFromBottomAnimation()
	{
		// Starts one parent height below its place (y 1.0) and ends in place; in a 2000 px tall
		// parent the offset runs from 2000 px to 0.
		Animation inFromBottom = new TranslateAnimation(
			Animation.RELATIVE_TO_PARENT, +0.0f,
			Animation.RELATIVE_TO_PARENT, +0.0f,
			Animation.RELATIVE_TO_PARENT, +1.0f,
			Animation.RELATIVE_TO_PARENT, +0.0f
		);
		inFromBottom.setDuration(350);
		inFromBottom.setInterpolator(new AccelerateInterpolator());
		return inFromBottom;
	}

	public static Animation inFromLeftAnimation()
	{
		// Starts one parent width to the left (x -1.0) and ends in place.
		Animation inFromLeft = new TranslateAnimation(
			Animation.RELATIVE_TO_PARENT, -1.0f,
			Animation.RELATIVE_TO_PARENT, +0.0f,
			Animation.RELATIVE_TO_PARENT, +0.0f,
			Animation.RELATIVE_TO_PARENT, +0.0f
		);
		inFromLeft.setDuration(350);
		inFromLeft.setInterpolator(new AccelerateInterpolator());
		return inFromLeft;
	}

	public static Animation inFromRightAnimation()
	{
		// Starts one parent width to the right (x 1.0) and ends in place.
		Animation inFromRight = new TranslateAnimation(
			Animation.RELATIVE_TO_PARENT, +1.0f,
			Animation.RELATIVE_TO_PARENT, +0.0f,
			Animation.RELATIVE_TO_PARENT, +0.0f,
			Animation.RELATIVE_TO_PARENT, +0.0f
		);
		inFromRight.setDuration(350);
		inFromRight.setInterpolator(new AccelerateInterpolator());
		return inFromRight;
	}

	public static Animation inFromTopAnimation()
	{
		// Starts one parent height above its place (y -1.0) and ends in place.
		Animation inFromTop = new TranslateAnimation(
			Animation.RELATIVE_TO_PARENT, +0.0f,
			Animation.RELATIVE_TO_PARENT, +0.0f,
			Animation.RELATIVE_TO_PARENT, -1.0f,
			Animation.RELATIVE_TO_PARENT, +0.0f
		);
		inFromTop.setDuration(350);
		inFromTop.setInterpolator(new AccelerateInterpolator());
		return inFromTop;
	}

	public static Animation outDisappearAnimation()
	{
		// Alpha runs from 0 to 1 with zero duration, so full opacity is applied at once.
		Animation outDisappearAnimation = new AlphaAnimation(0.0f, 1f);
		outDisappearAnimation.setDuration(0);
		outDisappearAnimation.setInterpolator(new AccelerateInterpolator());
		return outDisappearAnimation;
	}

	public static Animation outToBottomAnimation()
	{
		// Moves from its place to one parent height below.
		Animation outToBottom = new TranslateAnimation(
			Animation.RELATIVE_TO_PARENT, +0.0f,
			Animation.RELATIVE_TO_PARENT, +0.0f,
			Animation.RELATIVE_TO_PARENT, +0.0f,
			Animation.RELATIVE_TO_PARENT, +1.0f
		);
		outToBottom.setDuration(350);
		outToBottom.setInterpolator(new AccelerateInterpolator());
		return outToBottom;
	}

	public static Animation outToLeftAnimation()
	{
		// Moves from its place to one parent width to the left.
		Animation outtoLeft = new TranslateAnimation(
			Animation.RELATIVE_TO_PARENT, +0.0f,
			Animation.RELATIVE_TO_PARENT, -1.0f,
			Animation.RELATIVE_TO_PARENT, +0.0f,
			Animation.RELATIVE_TO_PARENT, +0.0f
		);
		outtoLeft.setDuration(350);
		outtoLeft.setInterpolator(new AccelerateInterpolator());
		return outtoLeft;
	}

	public static Animation outToRightAnimation()
	{
		// Moves from its place to one parent width to the right.
		Animation outtoRight = new TranslateAnimation(
			Animation.RELATIVE_TO_PARENT, +0.0f,
			Animation.RELATIVE_TO_PARENT, +1.0f,
			Animation.RELATIVE_TO_PARENT, +0.0f,
			Animation.RELATIVE_TO_PARENT, +0.0f
		);
		outtoRight.setDuration(350);
		outtoRight.setInterpolator(new AccelerateInterpolator());
		return outtoRight;
	}

	public static Animation outToTopAnimation()
	{
		// Moves from its place to one parent height above.
		Animation outToTop = new TranslateAnimation(
			Animation.RELATIVE_TO_PARENT, +0.0f,
			Animation.RELATIVE_TO_PARENT, +0.0f,
			Animation.RELATIVE_TO_PARENT, +0.0f,
			Animation.RELATIVE_TO_PARENT, -1.0f
		);
		outToTop.setDuration(350);
		outToTop.setInterpolator(new AccelerateInterpolator());
		return outToTop;
	}
}
