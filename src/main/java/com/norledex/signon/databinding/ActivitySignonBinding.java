package com.norledex.signon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.signon.R;

/**
 * Binds the activity_signon layout, whose root is a CoordinatorLayout holding a single navigation
 * host container.
 */
public final class ActivitySignonBinding implements ViewBinding {

	@NonNull
	private final CoordinatorLayout rootView;

	@NonNull
	public final FragmentContainerView navHostFragment;

	/**
	 * Inflate a new instance of this binding class using <code>layoutInflater</code> object.
	 *
	 * @param layoutInflater LayoutInflater used to inflate the layout file
	 * @return Instance of this binding
	 */
	@NonNull
	public static ActivitySignonBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
	public static ActivitySignonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflates with attachToParent false so parent only supplies layout params; attaching is
		// done separately below.
		View view = layoutInflater.inflate(R.layout.activity_signon, parent, false);
		if (attachToParent) {
			// A null parent with attachToParent true throws here, since the flag is not checked
			// against the parent.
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
	public CoordinatorLayout getRoot() {
		return rootView;
	}

	private ActivitySignonBinding(@NonNull CoordinatorLayout rootView, @NonNull FragmentContainerView navHostFragment) {
		this.rootView = rootView;
		this.navHostFragment = navHostFragment;
	}

	/**
	 * Bind a view to an existing instance of the binding
	 *
	 * @param rootView View used to bind to
	 * @return Instance of binding's class binded to a <code>rootView</code>
	 */
	@NonNull
	public static ActivitySignonBinding bind(@NonNull View rootView) {

		// Each lookup records its id so a missing view can be named in the exception.
		int id;
// Leaving this labelled block means a lookup failed, and id then holds the resource id of the
// first missing view.
missingId:
		{
			id = R.id.nav_host_fragment;
			FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
			if (navHostFragment == null) {
				break missingId;
			}

			// The cast assumes the given root is a CoordinatorLayout; any other root type throws
			// ClassCastException.
			return new ActivitySignonBinding((CoordinatorLayout) rootView, navHostFragment);
		}
		// getResourceName throws if id has no resource name, which would replace the intended
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
