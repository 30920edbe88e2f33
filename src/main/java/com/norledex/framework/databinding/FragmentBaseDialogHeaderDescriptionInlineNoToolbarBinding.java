/*
 * Typed access to the fragment_base_dialog_header_description_inline_no_toolbar layout: a
 * RelativeLayout root holding a back button, a header, a scroll view and a title.
 * FragmentBaseDialogHeaderDescriptionInlineBinding also uses this class to bind its nested
 * container. bind finds the four views in a fixed order and builds the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentBaseDialogHeaderDescriptionInlineNoToolbarBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final ImageButton backButton;

	@NonNull
	public final RelativeLayout header;

	@NonNull
	public final ScrollView scrollview;

	@NonNull
	public final TextView title;

	@NonNull
	public static FragmentBaseDialogHeaderDescriptionInlineNoToolbarBinding inflate( @NonNull LayoutInflater inflater) {
		// Inflates with no parent, leaving the root detached.
		return inflate( inflater, null, false);
	}

	@NonNull
	public static FragmentBaseDialogHeaderDescriptionInlineNoToolbarBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The root is added to parent only on request, and a null parent with attachToParent true
		// fails in addView.
		View root = inflater.inflate( R.layout.fragment_base_dialog_header_description_inline_no_toolbar, parent, false);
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

	private FragmentBaseDialogHeaderDescriptionInlineNoToolbarBinding( @NonNull RelativeLayout rootView, @NonNull ImageButton backButton,
			@NonNull RelativeLayout header, @NonNull ScrollView scrollview, @NonNull TextView title) {
		this.rootView = rootView;
		this.backButton = backButton;
		this.header = header;
		this.scrollview = scrollview;
		this.title = title;
	}

	@NonNull
	public static FragmentBaseDialogHeaderDescriptionInlineNoToolbarBinding bind( @NonNull View rootView) {
		int id;
// Order is back_button, header, scrollview, title. A missing view stops the search, so if both
// header and title are absent, only header is reported.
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

			// Every local here is non-null, which meets the @NonNull contract of the constructor.
			// The root cast needs a RelativeLayout.
			return new FragmentBaseDialogHeaderDescriptionInlineNoToolbarBinding((RelativeLayout) rootView,
					backButton, header, scrollview, title);
		}
		// id still holds the id of the lookup that failed, and getResourceName turns it into a
		// readable name.
		String name = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: " + name);
	}

}
