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

import com.norledex.component.text.InlineMessage;
import com.norledex.component.toggle.ToggleComponent;
import com.norledex.signon.R;

/**
 * Binds the VCI form: two nested layout_edittext fields, a login button, a remember-card toggle
 * and an inline message view.
 */
public final class FragmentSignonVciFormBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final LayoutEdittextBinding cardField;

	@NonNull
	public final Button login;

	@NonNull
	public final LayoutEdittextBinding passwordField;

	@NonNull
	public final ToggleComponent rememberCard;

	@NonNull
	public final InlineMessage textInlineMessages;

	/**
	 * Inflate a new instance of this binding class using <code>layoutInflater</code> object.
	 *
	 * @param layoutInflater LayoutInflater used to inflate the layout file
	 * @return Instance of this binding
	 */
	@NonNull
	public static FragmentSignonVciFormBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
	public static FragmentSignonVciFormBinding inflate(@NonNull LayoutInflater layoutInflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates detached so the parent only supplies layout params; a null parent with
		// attachToParent true throws at addView below.
		View view = layoutInflater.inflate(R.layout.fragment_signon_vci_form, parent, false);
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

	private FragmentSignonVciFormBinding(@NonNull LinearLayout rootView, @NonNull LayoutEdittextBinding cardField,
			@NonNull Button login, @NonNull LayoutEdittextBinding passwordField,
			@NonNull ToggleComponent rememberCard, @NonNull InlineMessage textInlineMessages) {
		this.rootView = rootView;
		this.cardField = cardField;
		this.login = login;
		this.passwordField = passwordField;
		this.rememberCard = rememberCard;
		this.textInlineMessages = textInlineMessages;
	}

	/**
	 * Bind a view to an existing instance of the binding
	 *
	 * @param rootView View used to bind to
	 * @return Instance of binding's class binded to a <code>rootView</code>
	 */
	@NonNull
	public static FragmentSignonVciFormBinding bind(@NonNull View rootView) {

		// Each lookup records its id so a missing view can be named in the exception.
		int id;
// Lookups run in field order and stop at the first missing view, so only that one is named in the
// exception.
missingId:
		{
			id = R.id.cardField;
			View cardField = ViewBindings.findChildViewById(rootView, id);
			if (cardField == null) {
				break missingId;
			}
			// Fails inside LayoutEdittextBinding, with its own message, if the included layout
			// lacks one of its views.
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
			LayoutEdittextBinding binding_passwordField = LayoutEdittextBinding.bind(passwordField);

			// Resource ids here are snake_case while the fields are camelCase; renaming an id in
			// the layout changes R.id, not this field.
			id = R.id.remember_card;
			ToggleComponent rememberCard = ViewBindings.findChildViewById(rootView, id);
			if (rememberCard == null) {
				break missingId;
			}

			id = R.id.text_inline_messages;
			InlineMessage textInlineMessages = ViewBindings.findChildViewById(rootView, id);
			if (textInlineMessages == null) {
				break missingId;
			}

			// The cast assumes the root is a LinearLayout; any other root type throws
			// ClassCastException.
			return new FragmentSignonVciFormBinding((LinearLayout) rootView, binding_cardField, login,
					binding_passwordField, rememberCard, textInlineMessages);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
