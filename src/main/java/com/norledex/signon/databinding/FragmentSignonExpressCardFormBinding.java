package com.norledex.signon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.signon.R;

/**
 * Binds the express card form: read-only card number and label text, a login button and one nested
 * password field.
 */
public final class FragmentSignonExpressCardFormBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView cardNumber;

	@NonNull
	public final TextView label;

	@NonNull
	public final Button login;

	@NonNull
	public final LayoutEdittextBinding passwordField;

	/**
	 * Inflate a new instance of this binding class using <code>layoutInflater</code> object.
	 *
	 * @param layoutInflater LayoutInflater used to inflate the layout file
	 * @return Instance of this binding
	 */
	@NonNull
	public static FragmentSignonExpressCardFormBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
	public static FragmentSignonExpressCardFormBinding inflate(@NonNull LayoutInflater layoutInflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates detached so the parent only supplies layout params; a null parent with
		// attachToParent true throws at addView below.
		View view = layoutInflater.inflate(R.layout.fragment_signon_express_card_form, parent, false);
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

	private FragmentSignonExpressCardFormBinding(@NonNull LinearLayout rootView, @NonNull TextView cardNumber,
			@NonNull TextView label, @NonNull Button login, @NonNull LayoutEdittextBinding passwordField) {
		this.rootView = rootView;
		this.cardNumber = cardNumber;
		this.label = label;
		this.login = login;
		this.passwordField = passwordField;
	}

	/**
	 * Bind a view to an existing instance of the binding
	 *
	 * @param rootView View used to bind to
	 * @return Instance of binding's class binded to a <code>rootView</code>
	 */
	@NonNull
	public static FragmentSignonExpressCardFormBinding bind(@NonNull View rootView) {

		// Each lookup records its id so a missing view can be named in the exception.
		int id;
// Lookups stop at the first missing view, and id then names it in the exception.
missingId:
		{
			id = R.id.cardNumber;
			TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
			if (cardNumber == null) {
				break missingId;
			}

			id = R.id.label;
			TextView label = ViewBindings.findChildViewById(rootView, id);
			if (label == null) {
				break missingId;
			}

			id = R.id.login;
			Button login = ViewBindings.findChildViewById(rootView, id);
			if (login == null) {
				break missingId;
			}

			id = R.id.passwordField;
			View passwordField = ViewBindings.findChildViewById(rootView, id);
			if (passwordField == null) {
				break missingId;
			}
			// Fails inside LayoutEdittextBinding if the included layout lacks any of its own
			// views.
			LayoutEdittextBinding binding_passwordField = LayoutEdittextBinding.bind(passwordField);

			// The cast assumes the root is a LinearLayout; any other root type throws
			// ClassCastException.
			return new FragmentSignonExpressCardFormBinding((LinearLayout) rootView, cardNumber, label, login,
					binding_passwordField);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
