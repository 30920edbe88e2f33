/*
 * Drives an Android FragmentManager so that fragments can be shown either as dialogs or embedded
 * in a container view, chosen by the dialogMode flag. Each fragment is tagged with its class's
 * canonical name, and each back-stack entry is named the same way. That shared convention lets the
 * lookup methods find a fragment from a class or from the top back-stack entry. The show methods
 * route to showDialog or showEmbedded, which both skip the work when the fragment is already
 * visible or already on top. The restore methods then move the top fragment between the two modes
 * by popping it and showing it again.
 */
package com.norledex.framework.tools;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.tools.system.Log;

import java.util.Iterator;

/**
 * <h1>Dialog/Embedded mode changer</h1>
 * Fragments are shown in one of two modes. While {@link PanelStateManipulator#dialogMode} is true,
 * {@link PanelStateManipulator#show(androidx.fragment.app.DialogFragment)} shows fragments as dialogs;
 * otherwise they are embedded in the container with id {@link PanelStateManipulator#getContainerId()}.
 * {@link PanelStateManipulator#restore()} moves the visible fragment into the current mode.
 */
@Deprecated
public class PanelStateManipulator {
    /**
     * Bundle key read by show(Class, Bundle); when it is true in dialog mode, the fragment below
     * stays in place instead of being removed.
     */
    public static final String KEY_SHOULD_KEEP_PREVIOUS_FRAGMENT = "KEY_SHOULD_KEEP_PREVIOUS_FRAGMENT";
    public final FragmentManager fragmentManager;
    /**
     * Defaults to R.id.page_container; the show methods that take no container id, and
     * restoreToEmbedded, read this field at call time.
     */
    public int containerId;
    /**
     * False until setDialogMode is called, so new instances embed fragments by default.
     */
    public boolean dialogMode;

    public PanelStateManipulator(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        containerId = R.id.page_container;
    }

    /**
     * Pops the back stack down to the given fragment, keeping it. A null class pops every entry.
     */
    public final void popBackStackToFragment(Class fragment, boolean execute) {
        String name = null;
        if (fragment == null) {
            if (execute) {
                // With a null name and the inclusive flag, the whole back stack is popped;
                // popBackStack queues the pop, while popBackStackImmediate runs it before
                // returning.
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            return;
        }

        // Stops one short of the last entry so that entry + 1 always exists; a match on the top
        // entry leaves name null, which pops nothing.
        for (int postion = 0; postion < fragmentManager.getBackStackEntryCount() - 1; postion++) {

            // Example: with stack [A, B, C] and target A, the match is at 0, so name becomes B.
            // Popping B inclusively leaves [A]. If no entry matches, name stays null and nothing
            // is popped.
            if (fragmentManager.getBackStackEntryAt(postion).getName().equals(fragment.getCanonicalName())) {
                name = fragmentManager.getBackStackEntryAt(postion + 1).getName();
                break;
            }
        }

        if (name == null) {
            return;
        }

        if (execute) {
            fragmentManager.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            fragmentManager.popBackStackImmediate(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @NonNull
    public <T extends Fragment> T createFragment(Class<T> fragmentClass) {
        // On any reflection failure the exception is logged and null is returned.
        try {
            return fragmentClass.newInstance();
        } catch (Exception exception) {
            Log.e("rallaRen", exception);
        }
        return null;
    }

    public int getContainerId() {
        return containerId;
    }

    @NonNull
    public <T extends Fragment> T findOrCreateFragment(Class<T> fragmentClass) {
        // The lookup uses the canonical-name tag. A fragment found this way is returned as is, and
        // a new instance is only created, never added to the manager.
        String fragmentTag = fragmentClass.getCanonicalName();
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);

        if (fragment == null) {
            try {
                return fragmentClass.newInstance();
            } catch (Exception exception) {
                Log.e("rallaRen", exception);
            }
        }

        return (T) fragment;

    }

    @Nullable
    public <T extends Fragment> T getFragment(Class<T> fragmentClass) {
        String fragmentTag = fragmentClass.getCanonicalName();
        return (T) getFragmentManager().findFragmentByTag(fragmentTag);
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    @Nullable
    public <T extends Fragment> T getFragmentRecursive(Class<T> fragmentClass, @Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            fragmentManager = getFragmentManager();
        }

        String fragmentTag = fragmentClass.getCanonicalName();
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);

        if (fragment != null) {
            return (T) fragment;
        }

        for (Fragment childFragment : fragmentManager.getFragments()) {
            if (childFragment.isAdded()) {
                fragment = getFragmentRecursive(fragmentClass, childFragment.getChildFragmentManager());
                if (fragment != null) {
                    return (T) fragment;
                }
            }
        }

        return null;
    }

    @Nullable
    public Fragment getTopFragment() {
        // The top back-stack entry's name is used as a tag, which only finds the fragment because
        // entries and tags share the canonical-name convention.
        int count = getFragmentManager().getBackStackEntryCount();
        if (count == 0) {
            return null;
        }
        FragmentManager.BackStackEntry backStackEntry = getFragmentManager().getBackStackEntryAt(count - 1);
        String tag = backStackEntry.getName();

        return getFragmentManager().findFragmentByTag(tag);
    }

    @Nullable
    public DialogFragment getVisibleFragment() {
        if (fragmentManager.getBackStackEntryCount() == 0) {
            return null;
        }
        FragmentManager.BackStackEntry backStackEntry = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1);
        // Returns null when the top entry's fragment is not a DialogFragment.
        Fragment fragment = fragmentManager.findFragmentByTag(backStackEntry.getName());
        return fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
    }

    public void goBackToFragment(Class fragment) {
        // Passes false, so the pop runs immediately; goBackToFragmentQueued passes true to queue
        // it.
        popBackStackToFragment(fragment, false);
    }

    public void goBackToFragmentQueued(Class fragment) {
        popBackStackToFragment(fragment, true);
    }

    public boolean isDialogMode() {
        return dialogMode;
    }

    public boolean isFragmentAdded(String fragmentTag) {
        Fragment fragment = getFragmentManager().findFragmentByTag(fragmentTag);
        return fragment != null && fragment.isAdded();
    }

    public boolean isFragmentVisible(Class<? extends Fragment> fragmentClass) {
        String fragmentTag = fragmentClass.getCanonicalName();
        Fragment fragment = getFragmentManager().findFragmentByTag(fragmentTag);
        return fragment != null && fragment.isAdded() && fragment.isVisible();
    }

    public boolean isPreviousFragmentOf(Class<? extends Fragment> fragmentClass) {
        // Compares the class name with the topmost back-stack entry, and returns false when the
        // stack is empty.
        int count = getFragmentManager().getBackStackEntryCount() - 1;
        if (count >= 0) {
            FragmentManager.BackStackEntry backStackEntry = getFragmentManager().getBackStackEntryAt(count);
            return fragmentClass.getCanonicalName().equals(backStackEntry.getName());
        }
        return false;
    }

    public boolean onSystemBackKeyPressed() {
        // Returns true when the back press was consumed by queuing a pop, and false so the caller
        // can handle it when the stack is empty.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    public void restore() {
        if (dialogMode) {
            restoreToDialog();
            return;
        }
        restoreToEmbedded();
    }

    public void restoreToDialog() {
        DialogFragment dialogFragment = getVisibleFragment();
        // A visible DialogFragment with no Dialog is currently embedded. Example: with stack [A, B
        // embedded], B is popped, which brings back A. A is then removed and B is shown as a
        // dialog under a new entry B.
        if (dialogFragment != null && dialogFragment.getDialog() == null) {
            // The pop must run immediately so that getVisibleFragment on the next lines sees the
            // fragment that was underneath.
            getFragmentManager().popBackStackImmediate();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            DialogFragment visibleFragment = getVisibleFragment();
            if (visibleFragment != null) {
                transaction.remove(visibleFragment);
            }
            String canonicalName = dialogFragment.getClass().getCanonicalName();
            transaction.addToBackStack(canonicalName);
            // DialogFragment.show with a transaction adds the fragment under the tag and commits
            // that transaction.
            dialogFragment.show(transaction, canonicalName);
        }
    }

    public void restoreToEmbedded() {
        DialogFragment dialogFragment = getVisibleFragment();
        // Mirrors restoreToDialog: a non-null Dialog means the fragment is shown as a dialog. It
        // is popped and re-added into containerId with its own back-stack entry.
        if (dialogFragment != null && dialogFragment.getDialog() != null) {
            getFragmentManager().popBackStackImmediate();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            DialogFragment visibleFragment = getVisibleFragment();
            if (visibleFragment != null) {
                transaction.remove(visibleFragment);
            }
            String canonicalName = dialogFragment.getClass().getCanonicalName();
            transaction.add(containerId, dialogFragment, canonicalName);
            transaction.addToBackStack(canonicalName);
            transaction.commit();
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public PanelStateManipulator setContainerId(int containerId) {
        this.containerId = containerId;
        return this;
    }

    public void setDialogMode(boolean dialogMode) {
        this.dialogMode = dialogMode;
    }

    public Fragment showDialog(@NonNull DialogFragment dialogFragment) {
        return showDialog(dialogFragment, getTopFragment(), true);
    }

    public Fragment showDialog(@NonNull DialogFragment dialogFragment, @Nullable Fragment previousFragment,
                               boolean addToBackStack) {
        // Skips everything when a fragment of the same class is already visible or this instance
        // is already on top, so repeated calls add no duplicate entries. The passed fragment is
        // returned either way.
        if (!isFragmentVisible(dialogFragment.getClass()) && getTopFragment() != dialogFragment) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();

            // Removal happens in the same transaction as the show, so the previous fragment leaves
            // as the dialog appears. A null previousFragment leaves it showing underneath.
            if (previousFragment != null) {
                transaction.remove(previousFragment);
            }

            String canonicalName = dialogFragment.getClass().getCanonicalName();

            if (addToBackStack) {
                transaction.addToBackStack(canonicalName);
            }

            dialogFragment.show(transaction, canonicalName);
        }
        return dialogFragment;
    }

    /**
     * Shows the dialog, removing the currently visible fragment.
     *
     * @param dialogFragment The dialog fragment to show
     * @param addToBackStack if add to backstack this fragment
     * @return the fragment passed
     */
    public Fragment showDialog(@NonNull DialogFragment dialogFragment, boolean addToBackStack) {
        return showDialog(dialogFragment, getTopFragment(), addToBackStack);
    }

    public void show(DialogFragment dialogFragment) {
        if (dialogMode) {
            showDialog(dialogFragment);
        } else {
            // In embedded mode the previous fragment is whatever currently occupies containerId.
            showEmbedded(containerId, dialogFragment, true);
        }
    }

    public void show(DialogFragment dialogFragment, Fragment previousFragment) {
        if (dialogMode) {
            showDialog(dialogFragment, previousFragment, true);
        } else {
            showEmbedded(containerId, dialogFragment, previousFragment, true);
        }
    }

    public void show(DialogFragment dialogFragment, boolean keepPreviousFragment) {
        if (dialogMode) {
            // Passing null as the previous fragment keeps the current top fragment. In embedded
            // mode keepPreviousFragment has no effect.
            if (keepPreviousFragment) {
                showDialog(dialogFragment,null,true);
            } else {
                showDialog(dialogFragment);
            }

        } else {
            showEmbedded(containerId, dialogFragment, true);
        }
    }

    public <T extends Fragment> T showEmbedded(@IdRes int containerId, Class<T> fragment, boolean addToBackStack) {
        // An existing tagged fragment is reused only if its id equals the requested container.
        // Example: a fragment found in container X but asked for in Y is replaced by a fresh
        // instance.
        Fragment temp = findOrCreateFragment(fragment);
        if (temp.getId() != containerId) {
            temp = createFragment(fragment);
        }

        return (T) showEmbedded(containerId, temp, addToBackStack);
    }

    public <T extends Fragment> T showEmbedded(@IdRes int containerId, @NonNull T fragment, boolean addToBackStack) {
        // The fragment currently in the container is removed as the new one is added.
        return showEmbedded(containerId, fragment, getFragmentManager().findFragmentById(containerId), addToBackStack);
    }

    public <T extends Fragment> T showEmbedded(@IdRes int containerId, @NonNull T fragment, @Nullable Fragment previousFragment,
                                               boolean addToBackStack) {
        return showEmbedded(containerId, fragment, previousFragment, addToBackStack, true);
    }

    @NonNull
    public <T extends Fragment> T findOrCreateFragment(Class<T> fragmentClass, int containerId) {

        String fragmentTag = fragmentClass.getCanonicalName();
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
        // Unlike the one-argument overload, a newly created fragment is added to containerId and
        // committed, without a back-stack entry. The commit is asynchronous, and an existing
        // fragment is returned without being re-added.
        if (fragment == null) {
            try {
                fragment = fragmentClass.newInstance();
                getFragmentManager().beginTransaction()
                        .add(containerId, fragment, fragmentClass.getCanonicalName())
                        .commit();
                return (T) fragment;
            } catch (Exception exception) {
                Log.e("rallaRen", exception);
            }
        }

        return (T) fragment;
    }

    public void show(Class<? extends DialogFragment> dialogFragmentClass) {
        show(findOrCreateFragment(dialogFragmentClass));
    }

    public void showImmediately(Class<? extends DialogFragment> dialogFragmentClass) {
        show(dialogFragmentClass);
        // Running the pending transactions makes the show take effect before this method returns.
        getFragmentManager().executePendingTransactions();
    }

    public void show(Class<? extends DialogFragment> dialogFragmentClass, Bundle bundle) {
        DialogFragment dialogFragment = findOrCreateFragment(dialogFragmentClass);
        // Fragment.setArguments throws once the fragment's state is saved. In that case the new
        // bundle is dropped and the old arguments remain. The bundle must not be null, because the
        // next line reads it.
        if (!dialogFragment.isStateSaved()) {
            dialogFragment.setArguments(bundle);
        }

        if (bundle.getBoolean(KEY_SHOULD_KEEP_PREVIOUS_FRAGMENT, false)) {
            show(dialogFragment, true);
        } else {
            show(dialogFragment);
        }
    }

    public <T extends BaseFragment> void showSheet(@NonNull T baseFragment, boolean addToBackStack) {
        if (!isFragmentVisible(baseFragment.getClass()) && getTopFragment() != baseFragment) {
            // Mode and theme are set before showDialog commits, and null as the previous fragment
            // keeps the underlying page visible beneath the sheet.
            baseFragment.setFragmentMode(BaseFragment.Mode.BOTTOM_SHEET_NO_STATUS_BAR_TINT);
            baseFragment.setTheme(R.style.BottomSheetLightTheme);
            showDialog(baseFragment, null , addToBackStack);
        }
    }

    @SuppressWarnings("unchecked")
    public void showSheet(Class<? extends BaseFragment> baseFragmentClass, boolean addToBackStack) {
        // Uses the lookup that does not add the fragment, so showSheet's own transaction performs
        // the only add.
        BaseFragment baseFragment = findOrCreateFragment(baseFragmentClass);
        showSheet(baseFragment, addToBackStack);
    }

    public <T extends Fragment> T showEmbedded(@IdRes int containerId, @NonNull T fragment, @Nullable Fragment previousFragment,
                                               boolean addToBackStack, boolean animate) {
        // Uses the same duplicate guard as showDialog.
        if (!isFragmentVisible(fragment.getClass()) && getTopFragment() != fragment) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            if (animate) {
                // Animations are set before remove and add so they apply to both operations.
                transaction.setCustomAnimations(R.anim.fade_in_delayed, com.norledex.framework.R.animator.fade_out, R.anim.fade_in_delayed, com.norledex.framework.R.animator.fade_out);
            }

            if (previousFragment != null) {
                transaction.remove(previousFragment);
            }

            // The fragment is added under its canonical-name tag and, when requested, a matching
            // back-stack name, so the lookup methods and getTopFragment can find it. commit is
            // asynchronous.
            String canonicalName = fragment.getClass().getCanonicalName();
            transaction.add(containerId, fragment, canonicalName);
            if (addToBackStack) {
                transaction.addToBackStack(canonicalName);
            }
            transaction.commit();
        }
        return fragment;
    }
}
