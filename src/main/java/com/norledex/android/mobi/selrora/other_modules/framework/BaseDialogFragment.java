package com.norledex.android.mobi.selrora.other_modules.framework;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.norledex.android.mobi.selrora.R;

/**
 * Base for fragments that can be shown as a dialog or embedded. It handles back-key rules and
 * builds a FrameLayout root for subclasses to fill.
 */
public abstract class BaseDialogFragment extends DialogFragment implements View.OnKeyListener {
    protected boolean isDialog;
    public boolean backButtonEnabled;
    public boolean systemBackButtonEnabled = true;
    public boolean useActivityOnBackPressed;
    /**
     * Find an argument from this Fragment that is an Integer OR a String
     *
     * @param argName the name the argument
     * @return The String found within the given argument
     */
    public String getArgument(String argName, @StringRes int resId) {
        // An int under argName wins over its "_string" twin. If neither key exists, resId is the
        // fallback, and 0 yields null rather than a lookup.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(argName)) {
                // A stored int replaces the caller's default, so a stored 0 also returns null.
                resId = args.getInt(argName);
            }
            else {
                if (args.containsKey(argName + "_string")) {
                    return args.getString(argName + "_string");
                }
            }
        }
        return resId == 0 ? null : getString(resId);
    }
    public String getArgument(String argName, final String stringValue) {
        Bundle args = getArguments();
        if (args != null && args.containsKey(argName)) {
            return args.getString(argName);
        }
        return stringValue;
    }

    public String getDescriptionTitle() {
        return getArgument(AlertFragmentFactory.ARG_TITLE_SECONDARY, 0);
    }

    @Deprecated
    public String getTitle() {
        return getArgument(AlertFragmentFactory.ARG_TITLE, 0);
    }


    // region Override of OnKeyListener
    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the first back key event counts, so holding the key does not fire repeatedly.
        // useActivityOnBackPressed overrides both enable flags.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (useActivityOnBackPressed) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    onSystemBackKeyPressed();
                }
                return true;
            }
            if (backButtonEnabled && systemBackButtonEnabled) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    onSystemBackKeyPressed();
                }
                return true;
            }
            else {
                // Returning false lets the dialog or host handle back as usual.
                return false;
            }
        }
        else {
            return false;
        }

    }


    public void onSystemBackKeyPressed() {
        // override and do something
        dismiss();
    }

    public final boolean hasBackButton() {
        return backButtonEnabled;
    }


    public final void setHasBackButton(boolean val) {
        this.backButtonEnabled = val;
    }


    public final boolean hasSystemBackButton() {
        return systemBackButtonEnabled;
    }

    public final void setHasSystemBackButton(boolean val) {
        this.systemBackButtonEnabled = val;
    }

    public void setUseActivityOnBackPressed(boolean val) {
        this.useActivityOnBackPressed = val;
    }

    public boolean isDialog() {
        return this.isDialog;
    }
    // endregion

    /**
     * Override this method to allow for custom Dialog theming
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), R.style.DC_DialogTheme);
    }

    /**
     * Override this to inflate your Layout into the given parent
     */
    public abstract void getRootView(LayoutInflater inflater, ViewGroup parent);

    /**
     * Override this to perform view setup at the top-level when
     * this is not shown as a Dialog
     */
    public void setupFragment(View view) {

    }

    /**
     * Override this to perform setup steps on a Dialog
     */
    public void setupDialog(Dialog dialog, View view) {
        // handle the requestFeature
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    public boolean hasDrawer = true;

    public void setHasDrawer(boolean val) {
        this.hasDrawer = val;
    }

    public boolean hasDrawer() {
        return this.hasDrawer;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The instance survives configuration changes, which is why onDestroyView clears the
        // dismiss message below.
        setRetainInstance(true);

        Log.d("CIBC_LOG", "Create dialog fragment: " + getClass().getCanonicalName());

        // getDialog is non-null only when shown through show(); an embedded fragment has none.
        this.isDialog = getDialog() != null;
        FrameLayout parent = new FrameLayout(getActivity());
        getRootView(inflater, parent);
        parent.setFocusable(true);
        parent.setFocusableInTouchMode(true);

        if (isDialog) {
            setupDialog(getDialog(), parent);
        }
        else {
            // the container itself is not important for accessibility;
            // inner items should be titled with a ContentDescription
            ViewCompat.setImportantForAccessibility(parent, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
            setupFragment(parent);
        }

        // detach the view from any existing parent
        ViewGroup viewGroup = (ViewGroup) parent.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(parent);
        }
        // Back-key rules only apply while this focusable root holds focus.
        parent.setOnKeyListener(BaseDialogFragment.this);
        return parent;
    }

    @Override
    public void onDestroyView() {
        if (getDialog() != null && getRetainInstance()) {
            // Retained dialogs would otherwise dismiss themselves when their view is destroyed
            // during rotation.
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    /**
     * Shows this fragment, tagged with its canonical class name.
     */
    public void show(FragmentManager fm) {
        String tag = getClass().getCanonicalName();
        super.show(fm, tag);
    }
}
