/*
 * Handles clicks on the profile email screen, with one listener instance per click type. Type 0
 * reads the fragment's email input field and passes its text to the ProfileEmailViewModel's
 * updateEmail; any other type pops the navigation back stack.
 */
package com.norledex.profile.ui.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.FragmentKt;

import com.norledex.profile.ui.viewmodel.ProfileEmailViewModel;

public final class ProfileEmailClickListener implements View.OnClickListener {
    // 0 submits the entered email; any other value navigates back
    public final int type;
    /**
     * The fragment whose binding, view model scope and navigation controller the click acts on.
     */
    public final ProfileEmailFragment fragment;

    public ProfileEmailClickListener(ProfileEmailFragment profileEmailFragment, int type) {
        this.type = type;
        this.fragment = profileEmailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final ProfileEmailFragment profileEmailFragment = this.fragment;
        switch (this.type) {
            case 0:
                ProfileEmailFragment.Companion companion = ProfileEmailFragment.Companion;
                // A ViewModelProvider scoped to the fragment returns the same view model instance
                // for the fragment's lifetime, so this reaches the fragment's shared state.
                ProfileEmailViewModel profileEmailViewModel = new ViewModelProvider(profileEmailFragment).get(ProfileEmailViewModel.class);
                EditText editText = profileEmailFragment.getBinding().content.input.getEditText();
                // The field's current text is converted to a String before being handed to the
                // view model.
                profileEmailViewModel.updateEmail(String.valueOf(editText != null ? editText.getText() : null));
                return;
            default:
                ProfileEmailFragment.Companion companion2 = ProfileEmailFragment.Companion;
                // Any type other than 0 returns to the previous destination.
                FragmentKt.findNavController(profileEmailFragment).popBackStack();
                return;
        }
    }
}
