/*
 * Typed access to the fragment_base_dialog_header_icon layout: a LinearLayout root containing a
 * required ButtonBarComponent, button_bar. Inflation always runs through bind. bind returns the
 * binding when the button bar is found and otherwise throws a NullPointerException naming its id.
 */
package com.norledex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.R;
import com.norledex.framework.ui.views.ButtonBarComponent;

public final class FragmentBaseDialogHeaderIconBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ButtonBarComponent buttonBar;

	@NonNull
	public static FragmentBaseDialogHeaderIconBinding inflate( @NonNull LayoutInflater inflater) {
		// With no parent, the root is inflated detached.
		return inflate( inflater, null, false);
	}

	@NonNull
	public static FragmentBaseDialogHeaderIconBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflated unattached and added manually only on request; a null parent with
		// attachToParent true fails in addView.
		View root = inflater.inflate( R.layout.fragment_base_dialog_header_icon, parent, false);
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

	private FragmentBaseDialogHeaderIconBinding( @NonNull LinearLayout rootView, @NonNull ButtonBarComponent buttonBar) {
		this.rootView = rootView;
		this.buttonBar = buttonBar;
	}

	@NonNull
	public static FragmentBaseDialogHeaderIconBinding bind( @NonNull View rootView) {
		int id;
missingId: {
			// 'buttonBar'
			ButtonBarComponent buttonBar = ViewBindings.findChildViewById(rootView, id = R.id.button_bar);
			if(buttonBar == null) {
				break missingId;
			}

			// The root must be a LinearLayout, or this cast throws ClassCastException.
			return new FragmentBaseDialogHeaderIconBinding((LinearLayout) rootView, buttonBar
					);
		}
		// Reached only through the break above; getResourceName gives a readable id for the
		// message.
		String name = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: " + name);
	}

}
