package mobile.app.password.fragments;

import android.content.Context;

import androidx.annotation.BoolRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.shared.password.callbacks.PasswordFlowCallbacks;
import app.shared.password.callbacks.PasswordViewCallbacks;

import com.norledex.framework.ui.databinding.LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding;

/**
 * Base of the password flow's screens: holds the masthead shell binding each screen inflates its
 * content into, and the host activity's flow and view callbacks while the screen is attached.
 */
public abstract class BaseViewModelFragment extends Fragment {

    public PasswordFlowCallbacks passwordChangeListener;

    public PasswordViewCallbacks passwordViewListener;

    public LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding layoutBinding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement a callback interface leaves that listener null.
        passwordChangeListener = context instanceof PasswordFlowCallbacks ? (PasswordFlowCallbacks) context : null;
        passwordViewListener = context instanceof PasswordViewCallbacks ? (PasswordViewCallbacks) context : null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        passwordChangeListener = null;
        passwordViewListener = null;
    }

    public LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding getLayoutBinding() {
        return layoutBinding;
    }

    public void setLayoutBinding(LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding layoutBinding) {
        this.layoutBinding = layoutBinding;
    }

    public boolean getBooleanResource(@BoolRes int id) {
        return getResources().getBoolean(id);
    }
}
