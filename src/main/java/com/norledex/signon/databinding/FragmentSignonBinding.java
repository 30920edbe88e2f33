package com.norledex.signon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.signon.R;
import com.norledex.signon.ui.views.SingleCarousel;

/**
 * Binds fragment_signon: a ConstraintLayout with a carousel, a footer background, a footer
 * container and a title.
 */
public final class FragmentSignonBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final SingleCarousel carousel;

	@NonNull
	public final View footerBackground;

	@NonNull
	public final FrameLayout signOnFooter;

	@NonNull
	public final TextView title;

	@NonNull
	public final View serverDownLayout;

	@NonNull
	public final View cookieErrorLayout;

	/**
	 * Inflate a new instance of this binding class using <code>layoutInflater</code> object.
	 *
	 * @param layoutInflater LayoutInflater used to inflate the layout file
	 * @return Instance of this binding
	 */
	@NonNull
	public static FragmentSignonBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
	public static FragmentSignonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflates detached so the parent only supplies layout params; a null parent with
		// attachToParent true throws at addView below.
		View view = layoutInflater.inflate(R.layout.fragment_signon, parent, false);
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

	private FragmentSignonBinding(@NonNull ConstraintLayout rootView, @NonNull SingleCarousel carousel,
			@NonNull View footerBackground, @NonNull FrameLayout signOnFooter, @NonNull TextView title,
			@NonNull View serverDownLayout, @NonNull View cookieErrorLayout) {
		this.rootView = rootView;
		this.carousel = carousel;
		this.footerBackground = footerBackground;
		this.signOnFooter = signOnFooter;
		this.title = title;
		this.serverDownLayout = serverDownLayout;
		this.cookieErrorLayout = cookieErrorLayout;
	}

	/**
	 * Bind a view to an existing instance of the binding
	 *
	 * @param rootView View used to bind to
	 * @return Instance of binding's class binded to a <code>rootView</code>
	 */
	@NonNull
	public static FragmentSignonBinding bind(@NonNull View rootView) {

		// Each lookup records its id so a missing view can be named in the exception.
		int id;
// Lookups run in field order and stop at the first missing view, so only that one is named in the
// exception.
missingId:
		{
			id = R.id.carousel;
			// findChildViewById casts to the declared type, so a view with this id but a different
			// class fails with ClassCastException.
			SingleCarousel carousel = ViewBindings.findChildViewById(rootView, id);
			if (carousel == null) {
				break missingId;
			}

			id = R.id.footerBackground;
			View footerBackground = ViewBindings.findChildViewById(rootView, id);
			if (footerBackground == null) {
				break missingId;
			}

			id = R.id.signOnFooter;
			FrameLayout signOnFooter = ViewBindings.findChildViewById(rootView, id);
			if (signOnFooter == null) {
				break missingId;
			}

			id = R.id.title;
			TextView title = ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}

			id = R.id.serverDownLayout;
			View serverDownLayout = ViewBindings.findChildViewById(rootView, id);
			if (serverDownLayout == null) {
				break missingId;
			}

			id = R.id.cookieErrorLayout;
			View cookieErrorLayout = ViewBindings.findChildViewById(rootView, id);
			if (cookieErrorLayout == null) {
				break missingId;
			}

			// The cast assumes the root is a ConstraintLayout; any other root type throws
			// ClassCastException.
			return new FragmentSignonBinding((ConstraintLayout) rootView, carousel, footerBackground, signOnFooter, title,
					serverDownLayout, cookieErrorLayout);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
