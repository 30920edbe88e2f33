package com.norledex.signon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norledex.component.carousel.CarouselPageIndicator;
import com.norledex.signon.R;

/**
 * Binds the single carousel component: a ViewPager2 with a page indicator, back and next buttons
 * and a Group for page navigation.
 */
public final class LayoutComponentSingleCarouselBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageButton indicatorBackAction;

	@NonNull
	public final ImageButton indicatorNextAction;

	@NonNull
	public final CarouselPageIndicator pageIndicator;

	@NonNull
	public final Group pageNavigationGroup;

	@NonNull
	public final ViewPager2 viewPager;

	/**
	 * Inflate a new instance of this binding class using <code>layoutInflater</code> object.
	 *
	 * @param layoutInflater LayoutInflater used to inflate the layout file
	 * @return Instance of this binding
	 */
	@NonNull
	public static LayoutComponentSingleCarouselBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}

	/**
	 * Inflate a new instance of this binding class using <code>layoutInflater</code> object and <code>parent</code> view
	 * group.
	 *
	 * @param layoutInflater LayoutInflater used to inflate the layout file
	 * @param parent         Parent view group to where the layout will be inflated
	 * @param attachToParent Flag to know if the layout will be attached to parent view group
	 * @return Instance of this binding
	 */
	@NonNull
	public static LayoutComponentSingleCarouselBinding inflate(@NonNull LayoutInflater layoutInflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates detached so the parent only supplies layout params; a null parent with
		// attachToParent true throws at addView below.
		View view = layoutInflater.inflate(R.layout.layout_component_single_carousel, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	/**
	 * Gets the parent view of the binding
	 *
	 * @return Parent view of the binding
	 */
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	private LayoutComponentSingleCarouselBinding(@NonNull ConstraintLayout rootView,
			@NonNull ImageButton indicatorBackAction, @NonNull ImageButton indicatorNextAction,
			@NonNull CarouselPageIndicator pageIndicator, @NonNull Group pageNavigationGroup,
			@NonNull ViewPager2 viewPager) {
		this.rootView = rootView;
		this.indicatorBackAction = indicatorBackAction;
		this.indicatorNextAction = indicatorNextAction;
		this.pageIndicator = pageIndicator;
		this.pageNavigationGroup = pageNavigationGroup;
		this.viewPager = viewPager;
	}

	/**
	 * Bind a view to an existing instance of the binding
	 *
	 * @param rootView View used to bind to
	 * @return Instance of binding's class binded to a <code>rootView</code>
	 */
	@NonNull
	public static LayoutComponentSingleCarouselBinding bind(@NonNull View rootView) {

		// Each lookup records its id so a missing view can be named in the exception.
		int id;
// Lookups run in field order and stop at the first missing view, so only that one is named in the
// exception.
missingId:
		{
			id = R.id.indicatorBackAction;
			ImageButton indicatorBackAction = ViewBindings.findChildViewById(rootView, id);
			if (indicatorBackAction == null) {
				break missingId;
			}

			id = R.id.indicatorNextAction;
			ImageButton indicatorNextAction = ViewBindings.findChildViewById(rootView, id);
			if (indicatorNextAction == null) {
				break missingId;
			}

			id = R.id.page_indicator;
			CarouselPageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
			if (pageIndicator == null) {
				break missingId;
			}

			id = R.id.pageNavigationGroup;
			// A ConstraintLayout Group is a helper view, so it needs an id in the layout to be
			// found like the real children.
			Group pageNavigationGroup = ViewBindings.findChildViewById(rootView, id);
			if (pageNavigationGroup == null) {
				break missingId;
			}

			id = R.id.viewPager;
			ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
			if (viewPager == null) {
				break missingId;
			}

			// The cast assumes the root is a ConstraintLayout; any other root type throws
			// ClassCastException.
			return new LayoutComponentSingleCarouselBinding((ConstraintLayout) rootView, indicatorBackAction,
					indicatorNextAction, pageIndicator, pageNavigationGroup, viewPager);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
