/*
 * Gives typed access to the fragment_base_dialog_header layout, whose LinearLayout root holds a
 * ButtonBarComponent with id button_bar. The inflate methods build the view tree and hand it to
 * bind. bind looks up the button bar and throws a NullPointerException naming the id if it is
 * absent. The private constructor is reached only through bind.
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

public final class FragmentBaseDialogHeaderBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ButtonBarComponent buttonBar;

	@NonNull
	public static FragmentBaseDialogHeaderBinding inflate( @NonNull LayoutInflater inflater) {
		// With no parent, the root is inflated detached, and no parent layout params are applied.
		return inflate( inflater, null, false);
	}

	@NonNull
	public static FragmentBaseDialogHeaderBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Always inflates detached and then adds the view by hand. When attachToParent is true,
		// parent must be non-null, or addView throws a NullPointerException.
		View root = inflater.inflate( R.layout.fragment_base_dialog_header, parent, false);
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

	private FragmentBaseDialogHeaderBinding( @NonNull LinearLayout rootView, @NonNull ButtonBarComponent buttonBar) {
		this.rootView = rootView;
		this.buttonBar = buttonBar;
	}

	@NonNull
	public static FragmentBaseDialogHeaderBinding bind( @NonNull View rootView) {
		int id;
// A break from this labeled block skips the return and falls to the error path. At that point id
// holds the last id looked up.
missingId: {
			// 'buttonBar'
			ButtonBarComponent buttonBar = ViewBindings.findChildViewById(rootView, id = R.id.button_bar);
			if(buttonBar == null) {
				break missingId;
			}

			// The cast assumes the layout root is a LinearLayout; any other root type throws
			// ClassCastException.
			return new FragmentBaseDialogHeaderBinding((LinearLayout) rootView,
					buttonBar);
		}
		String name = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: " + name);
	}

}
