/*
 * Typed access to the fragment_base_dialog_header_description_inline layout: a RelativeLayout root
 * with a ButtonBarComponent and a container view. The container is bound by
 * FragmentBaseDialogHeaderDescriptionInlineNoToolbarBinding, so the container's title, header,
 * back button and scroll view are reached through the container field. bind checks the button bar,
 * then the container, and then runs the nested bind. Any view missing at either level ends in a
 * NullPointerException naming its id.
 */
package com.norledex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.R;
import com.norledex.framework.ui.views.ButtonBarComponent;

public final class FragmentBaseDialogHeaderDescriptionInlineBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final ButtonBarComponent buttonBar;

	@NonNull
	public final FragmentBaseDialogHeaderDescriptionInlineNoToolbarBinding container;

	@NonNull
	public static FragmentBaseDialogHeaderDescriptionInlineBinding inflate( @NonNull LayoutInflater inflater) {
		// Inflates detached, with no parent layout params.
		return inflate( inflater, null, false);
	}

	@NonNull
	public static FragmentBaseDialogHeaderDescriptionInlineBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached; with attachToParent true, parent must not be null.
		View root = inflater.inflate( R.layout.fragment_base_dialog_header_description_inline, parent, false);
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

	private FragmentBaseDialogHeaderDescriptionInlineBinding( @NonNull RelativeLayout rootView, @NonNull ButtonBarComponent buttonBar,
			@NonNull FragmentBaseDialogHeaderDescriptionInlineNoToolbarBinding container) {
		this.rootView = rootView;
		this.buttonBar = buttonBar;
		this.container = container;
	}

	@NonNull
	public static FragmentBaseDialogHeaderDescriptionInlineBinding bind( @NonNull View rootView) {
		int id;
// Lookups run in field order, and only the first missing id is reported. For example, if both
// button_bar and container are absent, the message names button_bar.
missingId: {
			// 'buttonBar'
			ButtonBarComponent buttonBar = ViewBindings.findChildViewById(rootView, id = R.id.button_bar);
			if(buttonBar == null) {
				break missingId;
			}

			// 'container'
			View _container = ViewBindings.findChildViewById(rootView, id = R.id.container);
			if(_container == null) {
				break missingId;
			}
			// If the nested layout lacks one of its own views, this call throws first, and the
			// message names that inner id rather than container.
			FragmentBaseDialogHeaderDescriptionInlineNoToolbarBinding container = FragmentBaseDialogHeaderDescriptionInlineNoToolbarBinding.bind(_container);

			// The root cast requires a RelativeLayout; a different root type throws
			// ClassCastException.
			return new FragmentBaseDialogHeaderDescriptionInlineBinding((RelativeLayout) rootView,
					buttonBar, container);
		}
		String name = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: " + name);
	}

}
