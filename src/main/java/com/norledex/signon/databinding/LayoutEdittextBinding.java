package com.norledex.signon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.signon.R;

/**
 * Binds layout_edittext, which other form bindings reuse for each included text field.
 */
public final class LayoutEdittextBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageButton clearTextButton;

	@NonNull
	public final EditText editText;

	@NonNull
	public final TextView label;

	@NonNull
	public final ImageButton leftDrawable;

	/**
	 * Inflate a new instance of this binding class using <code>layoutInflater</code> object.
	 *
	 * @param layoutInflater LayoutInflater used to inflate the layout file
	 * @return Instance of this binding
	 */
	@NonNull
	public static LayoutEdittextBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
	public static LayoutEdittextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflates detached so the parent only supplies layout params; a null parent with
		// attachToParent true throws at addView below.
		View view = layoutInflater.inflate(R.layout.layout_edittext, parent, false);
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
	public LinearLayout getRoot() {
		return rootView;
	}

	private LayoutEdittextBinding(@NonNull LinearLayout rootView, @NonNull ImageButton clearTextButton,
			@NonNull EditText editText, @NonNull TextView label, @NonNull ImageButton leftDrawable) {
		this.rootView = rootView;
		this.clearTextButton = clearTextButton;
		this.editText = editText;
		this.label = label;
		this.leftDrawable = leftDrawable;
	}

	/**
	 * Bind a view to an existing instance of the binding
	 *
	 * @param rootView View used to bind to
	 * @return Instance of binding's class binded to a <code>rootView</code>
	 */
	@NonNull
	public static LayoutEdittextBinding bind(@NonNull View rootView) {

		// Each lookup records its id so a missing view can be named in the exception.
		int id;
// Lookups stop at the first missing view; since forms call bind on each included field, an error
// here names this layout's id.
missingId:
		{
			id = R.id.clear_text_button;
			ImageButton clearTextButton = ViewBindings.findChildViewById(rootView, id);
			if (clearTextButton == null) {
				break missingId;
			}

			id = R.id.edit_text;
			EditText editText = ViewBindings.findChildViewById(rootView, id);
			if (editText == null) {
				break missingId;
			}

			// The id label is also used by the express card form, so lookups are scoped to this
			// root and do not collide.
			id = R.id.label;
			TextView label = ViewBindings.findChildViewById(rootView, id);
			if (label == null) {
				break missingId;
			}

			id = R.id.left_drawable;
			ImageButton leftDrawable = ViewBindings.findChildViewById(rootView, id);
			if (leftDrawable == null) {
				break missingId;
			}

			// The cast assumes the root is a LinearLayout; any other root type throws
			// ClassCastException.
			return new LayoutEdittextBinding((LinearLayout) rootView, clearTextButton, editText, label, leftDrawable);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
