package com.norledex.framework.tools;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Arrays;
import java.util.List;
import java.util.Stack;

/**
 * Convenient base class for multi-panel restore or "version roll-back" for outage restoration
 * or cases where we are re-creating the UI exactly as it was before since it may be coming from
 * a captured state.
 *
 * @see BasePanelStateManipulator for more information on this class
 *
 * @param <State> UI container/state container that contains which screens are visible and what
 *        backstack entries must be recreated in order to put the UI to where they desire.
 *        It and this class are presumed to be single-threaded.
 */
@Deprecated
public abstract class MultiPanelStateManipulator<State> extends PanelStateManipulator {

    /**
     * Holds the state passed to the last initialize call.
     */
    public State state;
    
    /**
     * A list of string of fragments to ignore when performing a backstack state capture
     */
    protected String fragmentsToIgnoreOnRestore[];

    public MultiPanelStateManipulator(FragmentManager fragmentManager, boolean dialogMode) {
        super(fragmentManager);

        setDialogMode(dialogMode);
        
        this.fragmentsToIgnoreOnRestore = setupFragmentsToIgnoreOnRestore();
    }
    
    /**
     * Restores the current fragment container with the fragments specified in the given state (<b>if applied</b>).
     * Fragment Container represents one (1) activity pushed and contains any 
     * changes we manually do before restore is called.
     * 
     * Fragments are Pushed onto the Activity UI when user does any navigation.
     * The proper implementation does this navigation using show method to show other fragments on the same Activity.
     * Activity is recreated and placed a top of Fragment Container when user rotates the device screen. 
     * 
     * 
     * @param inState 
     */
    public void initialize(State inState) {
        this.initialize(null, inState);
    }
    
    /**
     * Restores the current fragment container with the fragments specified in the given state (<b>if applied</b>).
     * 
     * Fragment Container represent one activity pushed and contains any changes we manually do before restore is called.
     * 
     * @param context optional (possibly null) context object
     * @param inState
     */
    public void initialize(@Nullable Context context, State inState) {
        this.state = inState;
        
        //
        // Find a stack to reorient to order for popping, we have to first assemble a list of the tags
        // of the fragments we want to push, and then push in reverse order. If we have already been in
        // a restore, what we want to push may already exist!
        //
        String ignoreList[] = getFragmentsToIgnoreOnRestore();
        
        // The backstack is read before anything is popped, since popping below destroys these
        // entries.
        int backstackCount = this.getFragmentManager().getBackStackEntryCount();

        Stack<Class<? extends Fragment>> fragmentsToPush = new Stack<>();
        
        List<String> ignoreStrings = Arrays.asList(
            (ignoreList == null) ? new String[] {} : ignoreList
        );
        
        //copy/fragments to push are back stack order
        for(int i=backstackCount-1; i >= 0; i--) {
            FragmentManager.BackStackEntry entry = getFragmentManager().getBackStackEntryAt(i);
            String tag = entry.getName();
            
            // Ignored tags are skipped, and entries whose fragment is no longer found are dropped
            // silently.
            if (!ignoreStrings.contains(tag)) { 
                Fragment fragment = getFragmentManager().findFragmentByTag(tag);
                if (fragment != null) {
                    fragmentsToPush.push(fragment.getClass());
                }
            }
        }
        
        //pop everything
        Class prevFragment = null;
        // Passing null asks to pop back to the root, clearing the whole backstack.
        goBackToFragment(prevFragment); //removes/pops the fragment, this causes a 'restore' of the previous fragment, which will be replaced anyway.
        
        //
        // To avoid 'accidentally' changing the back stack entries at 
        // the right level w/in the new restore state during backstack flattening.
        // So we just cleanly wack the 'main' fragments using the on-UI thread and
        // flush the fragment manager to ensure they aren't added -- we will let
        // restorePopups() (below) get popups/display fragments as part of the restore 
        clearMainFragments();
        // Flushes pending pops and removals so the restore below starts from an empty container.
        getFragmentManager().executePendingTransactions();
        
        //set up the required screen state for restore
        if(isDialogMode()) {
            doDialogSpecificRestore(inState);
        } else {
            doNonDialogSpecificRestore(inState);
        }
        
        //restore the stack for real
        DialogFragment dialog = null;
        Class<? extends Fragment> nextFragmentClass = null;
        Fragment previouslyRestoredFragment = null;
        
        while (fragmentsToPush.size() > 0) {
        	nextFragmentClass = fragmentsToPush.pop();
        	// A subclass can return a dialog to take over restoring this type; null means use the
        	// default embedded or dialog display.
        	dialog = restoreFragmentByType(nextFragmentClass, previouslyRestoredFragment);
        	if(dialog == null)
        	{
        		Fragment fragment = findOrCreateFragment(nextFragmentClass);
        		
        		restoreDisplaySavedFragments(fragment, previouslyRestoredFragment);
        		
        		// Each restored fragment is passed on as the predecessor for the next one.
        		previouslyRestoredFragment = fragment;
        	} else {
        		
        		previouslyRestoredFragment = dialog;
        	}
        }
        
        //restore popups or dialogs
        restorePopups(context, inState);
    }
    
    /**
     * Cleanly remove all the 'main' fragment (detailed views, etc.) for the base fragment state;
     * in other words -- kill the stack entirely for to the what the master screen would be.
     * Only call this on the main UI thread.
     */
    public void clearMainFragments() {
        // Do nothing by default
    }
    
    /**
     * Perform specialized restore logic for when the application is in
     * dialog mode. This is the equivalent of doNonDialogSpecificRestore()
     * 
     * @param inState
     */
    public void doDialogSpecificRestore(State inState) {
        // Do nothing by default
    }
    
    /**      
     * Perform specialized restore logic for when the application is in
     * non-dialog mode such as pushing additional items on the backstack.
     * This will be for the *Non*-Dialog mode events
     * 
     * @param inState
     */
    public void doNonDialogSpecificRestore(State inState) {
    	// Do nothing by default, see doDialogSpecificRestore
    }
    
    public String[] getFragmentsToIgnoreOnRestore() {
        // Lazily replaces a null array, so callers always get an array, possibly empty.
        if (this.fragmentsToIgnoreOnRestore == null) {
            this.fragmentsToIgnoreOnRestore = new String[]{};
        }
        return this.fragmentsToIgnoreOnRestore;
    }
    
    public State getState() {return this.state;}
    
    public void remove(FragmentTransaction transaction, Class<? extends Fragment> c) {
        Fragment f = this.getFragment(c);
        if (f != null) {
            transaction.remove(f);
        }
    }
    
    /**
     * Shows a restored fragment either as a dialog or embedded in the container.
     * 
     * @param fragment
     * @param prevRestored
     */
    public void restoreDisplaySavedFragments(Fragment fragment, Fragment prevRestored)  {
        // DialogFragments are shown as dialogs; everything else goes into the main container with
        // animation skipped.
        if (fragment instanceof DialogFragment) {
            show((DialogFragment)fragment, prevRestored);
        } else {
            showEmbedded(this.getContainerId(), fragment, prevRestored, true);
        }
    }

    /**
     * Hook for restoring a fragment type as a dialog; returns null when the
     * fragment should be restored the default way.
     */
    @Nullable
    public DialogFragment restoreFragmentByType(Class<? extends Fragment> type, Fragment previouslyRestoredFragment) {
    	return null;
    }
    
    /**
     * Set up a string array of the set of Fragment class names that can cause unneeded state
     * to be put on the fragment stack and hence should not be considered in determining a
     * reloadable stack as part of a UI recovery state capture.
     *
     * Only overide to add to the list vs. replacing it.
     *
     * @return string array of class names for 'standard' ignore components
     */
    public String[] setupFragmentsToIgnoreOnRestore() {
        return new String[] {};
    }

    public void restorePopups(Context context, State state) {
        //do nothing
    }
}
