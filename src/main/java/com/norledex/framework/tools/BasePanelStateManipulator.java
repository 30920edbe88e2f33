package com.norledex.framework.tools;

import android.os.Handler;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norledex.framework.R;

import java.lang.reflect.Field;

/**
 * Base class for implementing PanelStateManipulator that handles outage
 * restores when a View was shown in one (or more) sub-containers but we want to
 * switch to a dialog *without* blowing out the backstack and coming back to the
 * contained views.
 * <p>
 * Subclasses should set embeddedDialogMode flag w/in their restore() method
 * when outage recovery with a dialog-based screen is wanted.
 */
@Deprecated
public class BasePanelStateManipulator extends PanelStateManipulator {
    
    public boolean embeddedDialogMode;
    
    public String embeddedTag;
    
    public BasePanelStateManipulator(FragmentManager manager) {
        super(manager);
    }
    
    @Override
    public void restore() {
        // The flag is one-shot: it is cleared after a dialog restore so the next restore takes the
        // normal path.
        if (this.embeddedDialogMode) {
            restoreToDialog();
            this.embeddedDialogMode = false;
        } else {
            super.restore();
        }
    }
    
    /**
     * For outage restores, we need this special purpose method to 'flow back'
     * the contained fragment to a dialog. This will basically only be called
     * if we were in a dialog and are expecting to flow back to a dialog (i.e.
     * 'fast' recovery). This *does not* allow flowing back to a contained
     * fragment and this method can be overridden as appropriate.
     */
    @Override
    public void restoreToDialog() {
        //get the fragment we want to show
        DialogFragment newFragment = getVisibleFragment();
        // Only acts when the fragment is not already showing its own dialog, so a repeat call does
        // nothing.
        if (newFragment != null && newFragment.getDialog() == null) {
            
            //remove fragments & clear the back stack
            getFragmentManager().popBackStackImmediate();
            
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            // Always skipped when reached through restore(), because the flag is still true at
            // that point.
            if (!this.embeddedDialogMode) {
                DialogFragment visibleFragment = getVisibleFragment();
                if (visibleFragment != null) {
                    ft.remove(visibleFragment);
                }
            }
            //get rid of the saved container id if we were in a dialog -- if this id (or the the fragment id) is there,
            //we get an IllegalArgumentException when we try to display the fragment as a dialog.
            try {                
                // Reflection on private support-library fields; if they are renamed, the catch
                // below logs and the show may then fail.
                Field f = Fragment.class.getDeclaredField("mContainerId");
                f.setAccessible(true);
                // A nonzero container id makes show() throw IllegalArgumentException, so it is
                // reset to 0 before showing.
                if (f.getInt(newFragment) != 0) {
                    f.setInt(newFragment, 0);
                }
                f.setAccessible(false);

                // The fragment id is cleared for the same reason as the container id.
                f = Fragment.class.getDeclaredField("mFragmentId");
                f.setAccessible(true);
                if (f.getInt(newFragment) != 0) {
                    f.setInt(newFragment, 0);
                }
                f.setAccessible(false);
                
            } catch (IllegalAccessException | NoSuchFieldException e) {
                e.printStackTrace();
            }
            
            // The canonical class name is used as both backstack name and tag, so one tag exists
            // per class.
            String tag = newFragment.getClass().getCanonicalName();
            ft.addToBackStack(tag);

            newFragment.show(ft, tag);
        }
    }
    
    /**
     * Set flag for if restore should be done in 'embedded dialog' mode
     * 
     * @param embed
     */
    public void setEmbeddedDialogMode(boolean embed) {
        this.embeddedDialogMode = embed;
    }
    
    public Fragment showDialogWithoutRemovingPreviousFragment(@NonNull DialogFragment dialog, boolean addToBackstack) {

        // A visible instance of the same class counts as already showing, even if it is a
        // different object.
        if (isFragmentVisible(dialog.getClass())) {
            // This dialog is already showing. Nothing to do in that case.
            // Do nothing.
        } else {
            FragmentTransaction ft = getFragmentManager().beginTransaction();

            //remove fragment with given id
            if (getTopFragment() == dialog) {
                ft.remove(getTopFragment());
            }

            String tag = dialog.getClass().getCanonicalName();
            if (addToBackstack) {
                ft.addToBackStack(tag);
            }
            dialog.show(ft, tag);
        }
        return dialog;
    }
    
    public <T extends Fragment> void showEmbeddedWithTag(@IdRes int containerID, @NonNull Class<T> fragmentType, @NonNull String tag, boolean skipAnimation, boolean addToBackstack) {
        Fragment fragment = findOrCreateFragment(fragmentType);

        //make sure the requested, existing fragment pointer is for the requested container,
        if (fragment.getId() != containerID) {
            fragment = createFragment(fragmentType);
        }
        
        if (isFragmentVisible(fragment.getClass()) || getTopFragment() == fragment) {
            // This fragment is already showing. Nothing to do in that case.
            // Do nothing.
        } else {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.fade_in_delayed, R.animator.fade_out, R.anim.fade_in_delayed, R.animator.fade_out);
            // With skipAnimation the new fragment is added over the old one instead of replacing
            // it, and the old one is removed later.
            if(skipAnimation) {
                ft.add(containerID, fragment, tag);
                if (addToBackstack) {
                    ft.addToBackStack(tag);
                }

                ft.commitAllowingStateLoss();
                Fragment previousFragment = getFragmentManager().findFragmentByTag(embeddedTag);
                if(previousFragment != null) {

                    Handler handler = new Handler();
                    final Fragment finalPreviousFragment = previousFragment;
                    // drop the previously embedded fragment once the new one has faded in
                    handler.postDelayed(() -> getFragmentManager().beginTransaction().remove(finalPreviousFragment).commitAllowingStateLoss(), 1000);
                }
            }
            else {
                ft.replace(containerID, fragment, tag);
                if (addToBackstack) {
                    ft.addToBackStack(tag);
                }

                ft.commitAllowingStateLoss();
            }
        }
        // Recorded even when nothing was shown, so the next call removes the fragment under this
        // tag.
        embeddedTag = tag;
    }

    public void showEmbeddedWithoutRemovingPreviousFragment(@IdRes int containerId, @NonNull Fragment fragment, boolean addToBackstack) {

        if (isFragmentVisible(fragment.getClass())) {
            // This fragment is already showing. Nothing to do in that case.
            // Do nothing.
        } else {
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.fade_in_delayed, R.animator.fade_out, R.anim.fade_in_delayed, R.animator.fade_out);
                //remove fragment with given id

                if (getTopFragment() == fragment) {
                    ft.remove(getTopFragment());
                }

                String tag = fragment.getClass().getCanonicalName();
                ft.add(containerId, fragment, tag);
                if (addToBackstack) {

                    ft.addToBackStack(tag);
                }
                // Plain commit, unlike showEmbeddedWithTag, throws if called after state is saved.
                ft.commit();
        }
    }
}
