/*
 * Typed access to the fragment_base_dialog_header_description_no_toolbar layout: a RelativeLayout
 * root with a back button, a header, a right-hand header button, a scroll view and a title. Both
 * inflate overloads pass the new tree to bind. bind looks up the five views in a fixed order and
 * constructs the binding only if all exist. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.norledex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.R;

public final class FragmentBaseDialogHeaderDescriptionNoToolbarBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final ImageButton backButton;

	@NonNull
	public final RelativeLayout header;

	@NonNull
	public final ImageButton headerRightButton;

	@NonNull
	public final ScrollView scrollview;

	@NonNull
	public final TextView title;

	@NonNull
	public static FragmentBaseDialogHeaderDescriptionNoToolbarBinding inflate( @NonNull LayoutInflater inflater) {
		// Inflates detached, with no parent to supply layout params.
		return inflate( inflater, null, false);
	}

	@NonNull
	public static FragmentBaseDialogHeaderDescriptionNoToolbarBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The view is always inflated unattached and added by hand when attachToParent is true.
		// That case needs a non-null parent, or addView throws.
		View root = inflater.inflate( R.layout.fragment_base_dialog_header_description_no_toolbar, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	private FragmentBaseDialogHeaderDescriptionNoToolbarBinding( @NonNull RelativeLayout rootView, @NonNull ImageButton backButton,
			@NonNull RelativeLayout header, @NonNull ImageButton headerRightButton, @NonNull ScrollView scrollview, @NonNull TextView title) {
		this.rootView = rootView;
		this.backButton = backButton;
		this.header = header;
		this.headerRightButton = headerRightButton;
		this.scrollview = scrollview;
		this.title = title;
	}

	@NonNull
	public static FragmentBaseDialogHeaderDescriptionNoToolbarBinding bind( @NonNull View rootView) {
		int id;
// Lookup order is back_button, header, header_right_button, scrollview, title. The first null ends
// the block, so later views are not checked. For example, if header_right_button and title are
// both absent, only header_right_button is named.
missingId: {
			// 'backButton'
			ImageButton backButton = ViewBindings.findChildViewById(rootView, id = R.id.back_button);
			if(backButton == null) {
				break missingId;
			}

			// 'header'
			RelativeLayout header = ViewBindings.findChildViewById(rootView, id = R.id.header);
			if(header == null) {
				break missingId;
			}

			// 'headerRightButton'
			ImageButton headerRightButton = ViewBindings.findChildViewById(rootView, id = R.id.header_right_button);
			if(headerRightButton == null) {
				break missingId;
			}

			// 'scrollview'
			ScrollView scrollview = ViewBindings.findChildViewById(rootView, id = R.id.scrollview);
			if(scrollview == null) {
				break missingId;
			}

			// 'title'
			TextView title = ViewBindings.findChildViewById(rootView, id = R.id.title);
			if(title == null) {
				break missingId;
			}

			// All five views are known non-null here. The root must be a RelativeLayout, or the
			// cast throws ClassCastException.
			return new FragmentBaseDialogHeaderDescriptionNoToolbarBinding((RelativeLayout) rootView,
					backButton, header, headerRightButton, scrollview, title);
		}
		// The message uses the resource name of the id left in id by the failed lookup.
		String name = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: " + name);
	}

}
