package com.norledex.signon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.signon.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binds the card and password form; the card and password fields are nested layout_edittext
 * includes with their own bindings.
 */
public final class FragmentSignonCardAndPasswordFormBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final LayoutEdittextBinding cardField;

	@NonNull
	public final Button login;

	@NonNull
	public final LayoutEdittextBinding passwordField;

	@NonNull
	public final SwitchMaterial rememberMeSwitch;

	/**
	 * Inflate a new instance of this binding class using <code>layoutInflater</code> object.
	 *
	 * @param layoutInflater LayoutInflater used to inflate the layout file
	 * @return Instance of this binding
	 */
	@NonNull
	public static FragmentSignonCardAndPasswordFormBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
	public static FragmentSignonCardAndPasswordFormBinding inflate(@NonNull LayoutInflater layoutInflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates detached so the parent only supplies layout params; a null parent with
		// attachToParent true throws at addView below.
		View view = layoutInflater.inflate(R.layout.fragment_signon_card_and_password_form, parent, false);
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

	private FragmentSignonCardAndPasswordFormBinding(@NonNull LinearLayout rootView,
			@NonNull LayoutEdittextBinding cardField, @NonNull Button login,
			@NonNull LayoutEdittextBinding passwordField, @NonNull SwitchMaterial rememberMeSwitch) {
		this.rootView = rootView;
		this.cardField = cardField;
		this.login = login;
		this.passwordField = passwordField;
		this.rememberMeSwitch = rememberMeSwitch;
	}

	/**
	 * Bind a view to an existing instance of the binding
	 *
	 * @param rootView View used to bind to
	 * @return Instance of binding's class binded to a <code>rootView</code>
	 */
	@NonNull
	public static FragmentSignonCardAndPasswordFormBinding bind(@NonNull View rootView) {

		// Each lookup records its id so a missing view can be named in the exception.
		int id;
// Lookups stop at the first missing view, and id then names it in the exception.
missingId:
		{
			id = R.id.cardField;
			View cardField = ViewBindings.findChildViewById(rootView, id);
			if (cardField == null) {
				break missingId;
			}
			// Binding the include here fails inside LayoutEdittextBinding, with its own message,
			// if the included layout lacks one of its views.
			LayoutEdittextBinding binding_cardField = LayoutEdittextBinding.bind(cardField);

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
			// The password include is bound the same way as the card include, so both need the
			// full layout_edittext view set.
			LayoutEdittextBinding binding_passwordField = LayoutEdittextBinding.bind(passwordField);

			id = R.id.rememberMeSwitch;
			SwitchMaterial rememberMeSwitch = ViewBindings.findChildViewById(rootView, id);
			if (rememberMeSwitch == null) {
				break missingId;
			}

			// The cast assumes the root is a LinearLayout; any other root type throws
			// ClassCastException.
			return new FragmentSignonCardAndPasswordFormBinding((LinearLayout) rootView, binding_cardField, login,
					binding_passwordField, rememberMeSwitch);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
