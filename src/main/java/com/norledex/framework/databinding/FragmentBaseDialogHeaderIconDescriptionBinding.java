/*
 * Typed access to the fragment_base_dialog_header_icon_description layout: a LinearLayout root
 * with an actionbar_description container, a back button, a button bar and a description title.
 * The inflate overloads build the tree and call bind. bind resolves the four views in a fixed
 * order and creates the binding only when all exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.norledex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.R;
import com.norledex.framework.ui.views.ButtonBarComponent;

public final class FragmentBaseDialogHeaderIconDescriptionBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final RelativeLayout actionbarDescription;

	@NonNull
	public final ImageButton backButton;

	@NonNull
	public final ButtonBarComponent buttonBar;

	@NonNull
	public final TextView descriptionTitle;

	@NonNull
	public static FragmentBaseDialogHeaderIconDescriptionBinding inflate(
			@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the root stays detached.
		return inflate( inflater, null, false);
	}

	@NonNull
	public static FragmentBaseDialogHeaderIconDescriptionBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The tree is inflated unattached and added to parent only when attachToParent is true.
		// That case requires a non-null parent.
		View root = inflater.inflate( R.layout.fragment_base_dialog_header_icon_description, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	private FragmentBaseDialogHeaderIconDescriptionBinding( @NonNull LinearLayout rootView, @NonNull RelativeLayout actionbarDescription,
			@NonNull ImageButton backButton, @NonNull ButtonBarComponent buttonBar, @NonNull TextView descriptionTitle) {
		this.rootView = rootView;
		this.actionbarDescription = actionbarDescription;
		this.backButton = backButton;
		this.buttonBar = buttonBar;
		this.descriptionTitle = descriptionTitle;
	}

	@NonNull
	public static FragmentBaseDialogHeaderIconDescriptionBinding bind( @NonNull View rootView) {
		int id;
// Views are checked in order: actionbar_description, back_button, button_bar, description_title.
// The block exits on the first null, so if back_button and description_title are both missing, the
// message names back_button.
missingId: {
			// 'actionbarDescription'
			RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, id = R.id.actionbar_description);
			if(actionbarDescription == null) {
				break missingId;
			}

			// 'backButton'
			ImageButton backButton = ViewBindings.findChildViewById(rootView, id = R.id.back_button);
			if(backButton == null) {
				break missingId;
			}

			// 'buttonBar'
			ButtonBarComponent buttonBar = ViewBindings.findChildViewById(rootView, id = R.id.button_bar);
			if(buttonBar == null) {
				break missingId;
			}

			// 'descriptionTitle'
			TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id = R.id.description_title);
			if(descriptionTitle == null) {
				break missingId;
			}

			// All four locals are non-null here, which meets the constructor's @NonNull
			// parameters. The cast requires a LinearLayout root.
			return new FragmentBaseDialogHeaderIconDescriptionBinding((LinearLayout) rootView,
					actionbarDescription, backButton, buttonBar, descriptionTitle);
		}
		// id holds the id of the lookup that failed, and getResourceName converts it for the error
		// message.
		String name = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: " + name);
	}

}
