/*
 * Base for fragments that can show either as a dialog or embedded as a plain fragment.
 * onCreateView wraps the subclass layout from getRootView in a focusable FrameLayout, records
 * whether a dialog exists, and then hands the wrapper to setupDialog or setupFragment. The wrapper
 * listens for keys, so the back key reaches onKey, which forwards it to onSystemBackKeyPressed
 * when the back flags allow. The getArgument helpers read optional values from the arguments
 * bundle and fall back to string resources or defaults.
 */
package com.norledex.framework.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.SystemBackHandlingPresenter;
import com.norledex.tools.system.Log;

/**
 * Dialog fragment that hosts all dialog components.
 *
 */
public abstract class BaseDialogFragment extends DialogFragment implements View.OnKeyListener {

    /**
     * Together with backButton, this gates back-key handling in onKey: both must be true unless
     * useActivityOnBackPressed is set.
     */
    public boolean systemBackButton = true;
    /**
     * Set in onCreateView and false until then.
     */
    protected boolean isDialog;
    public boolean backButton;
    public boolean useActivityOnBackPressed;

    /**
     * Set to false to indicate to the activity that the slide out drawer should not be shown
     */
    public boolean drawerEnabled = true;

    /**
     * An int stored under key is treated as a string resource and wins over a literal string under
     * key + "_string". With neither, defaultResource is resolved. Example: {"title": someRes}
     * gives getString(someRes), {"title_string": "Hi"} gives "Hi", and an empty bundle with
     * defaultResource 0 gives null.
     */
    public String getArgument(String key, int defaultResource) {

        String value = null;
        Bundle arguments = getArguments();

        if (arguments != null) {
            if (arguments.containsKey(key)) {
                defaultResource = arguments.getInt(key);
            } else if (arguments.containsKey(key + "_string")) {
                value = arguments.getString(key + "_string");
            }
        }

        if (value != null) {
            return value;
        }

        // Zero means no resource, so null is returned instead of calling getString with an invalid
        // id.
        if (defaultResource == 0) {
            value = null;
        } else {
            value = getString(defaultResource);
        }

        return value;
    }

    /**
     * The default applies only when the key is absent; a key that is present with a null or
     * non-string value yields null.
     */
    public String getArgument(String key, String defaultValue) {

        String value = defaultValue;
        Bundle arguments = getArguments();

        if (arguments != null && arguments.containsKey(key)) {
            value = arguments.getString(key);
        }

        return value;
    }

    /**
     * Returns null when there are no arguments or the key is absent. The cast is unchecked, so the
     * caller's declared type must match what was stored.
     */
    @Nullable
    public <T> T getArgument(String key) {

        T value = null;
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey(key)) {
            value = (T) arguments.get(key);
        }

        return value;
    }

    public boolean hasArgument(String key) {
        return getArguments() != null && getArguments().containsKey(key);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Dialog mode uses R.style.DialogTheme unless a subclass overrides this, as the date
        // picker does.
        return new Dialog(getActivity(), R.style.DialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The instance is retained across configuration changes, and onDestroyView checks this
        // flag.
        this.setRetainInstance(true);
        Log.d("CIBC_LOG", "Create dialog fragment: " + getClass().getCanonicalName());

        // getDialog() is non-null only when the fragment is shown as a dialog, so this choice
        // decides the setup path below and how subclasses dismiss.
        isDialog = getDialog() != null;

        // Create our shared view and wrapper.
        FrameLayout view = new FrameLayout(getActivity());
        getRootView(inflater, view);

        // Focus lets the wrapper receive key events, including the back key handled in onKey.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);

        if (isDialog) {
            // In dialog mode setupDialog requests a window feature, which has to happen before the
            // dialog's content is set from the returned view.
            setupDialog(getDialog(), view);
        } else {
            // When embedded, the wrapper itself is excluded from accessibility, so only its
            // children are considered.
            ViewCompat.setImportantForAccessibility(view, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
            setupFragment(view);
        }
        // Remove it from it's previous parent
        ViewGroup parent = (ViewGroup) view.getParent();
        // The framework attaches the returned view itself, so the view must have no parent.
        if (parent != null) {
            parent.removeView(view);
        }

        view.setOnKeyListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // While the instance is retained, the dismiss message is cleared so that destroying the
        // view does not deliver it.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    /**
     * Handles the system back key for the dialog.
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the first event of a held key is handled; repeats fall through and return false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (useActivityOnBackPressed || (backButton && systemBackButton)) {
                // The key is consumed even if onSystemBackKeyPressed reports that it did nothing.
                onSystemBackKeyPressed();

                return true;
            }
        }

        return false;
    }

    /**
     * A parent fragment implementing the listener gets first say; otherwise the activity's back
     * handling runs. Returns false only when there is neither such a parent nor an activity.
     */
    public boolean onSystemBackKeyPressed() {
        if (getParentFragment() instanceof SystemBackHandlingPresenter.Listener) {
            return ((SystemBackHandlingPresenter.Listener) getParentFragment()).onSystemBackKeyPressed();
        } else if (getActivity() != null) {
            getActivity().onBackPressed();
            return true;
        } else {
            return false;
        }
    }

    public final boolean hasBackButton() {
        return backButton;
    }

    public final void setHasBackButton(boolean backButton) {
        this.backButton = backButton;
    }

    public final boolean hasSystemBackButton() {
        return systemBackButton;
    }

    public final void setHasSystemBackButton(boolean systemBackButton) {
        this.systemBackButton = systemBackButton;
    }

    @Deprecated
    public String getTitle() {
        return getArgument("title", 0);
    }

    /**
     * Must inflate the fragment's layout into root, the wrapper created in onCreateView.
     */
    public abstract void getRootView(LayoutInflater inflater, ViewGroup root);

    public void setupFragment(View root) {}

    /**
     * Overrides should call super so that the title bar stays removed.
     */
    public void setupDialog(Dialog dialog, View root) {
        // Remove the dialog title.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    public String getDescriptionTitle() {
        return getArgument("description", 0);
    }

    public boolean isDialog() {
        return this.isDialog;
    }

    public boolean hasDrawer() {
        return drawerEnabled;
    }

    /**
     * @param drawerEnabled the drawerEnabled to set
     */
    public void setHasDrawer(boolean drawerEnabled) {
        this.drawerEnabled = drawerEnabled;
    }

    /**
     * Uses the subclass's canonical name as the tag, so all instances of one class share a tag.
     */
    public void show(FragmentManager manager) {
        super.show(manager, getClass().getCanonicalName());
    }

    public void setUseActivityOnBackPressed(boolean useActivityOnBackPressed) {
        this.useActivityOnBackPressed = useActivityOnBackPressed;
    }
}
