/*
 * Typed access to the fragment_base_dialog_header_description layout: a LinearLayout root with one
 * required ButtonBarComponent, button_bar. Both inflate overloads end in bind. bind either returns
 * a binding holding both views or throws a NullPointerException that names the missing view's id.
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

public final class FragmentBaseDialogHeaderDescriptionBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ButtonBarComponent buttonBar;

	@NonNull
	public static FragmentBaseDialogHeaderDescriptionBinding inflate( @NonNull LayoutInflater inflater) {
		// Inflates without a parent, so the root view stays detached.
		return inflate( inflater, null, false);
	}

	@NonNull
	public static FragmentBaseDialogHeaderDescriptionBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The layout is inflated unattached and added afterwards only if asked. A null parent with
		// attachToParent true fails in addView.
		View root = inflater.inflate( R.layout.fragment_base_dialog_header_description, parent, false);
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

	private FragmentBaseDialogHeaderDescriptionBinding( @NonNull LinearLayout rootView, @NonNull ButtonBarComponent buttonBar) {
		this.rootView = rootView;
		this.buttonBar = buttonBar;
	}

	@NonNull
	public static FragmentBaseDialogHeaderDescriptionBinding bind( @NonNull View rootView) {
		int id;
// Each lookup stores its id before the null check, so a break leaves id on the view that was
// missing.
missingId: {
			// 'buttonBar'
			ButtonBarComponent buttonBar = ViewBindings.findChildViewById(rootView, id = R.id.button_bar);
			if(buttonBar == null) {
				break missingId;
			}

			// bind accepts any View, but this cast requires the root to be a LinearLayout.
			return new FragmentBaseDialogHeaderDescriptionBinding((LinearLayout) rootView,
					buttonBar);
		}
		// getResourceName turns the numeric id into a readable resource name for the error
		// message.
		String name = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: " + name);
	}

}
