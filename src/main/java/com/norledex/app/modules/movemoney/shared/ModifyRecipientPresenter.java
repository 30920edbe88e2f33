package com.norledex.app.modules.movemoney.shared;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.norledex.tools.system.ViewModelProviders;

/**
 * Component to present the delete mode controls for modifying recipients.
 */
@Deprecated
public class ModifyRecipientPresenter
{
    /**
     * Kept in a ViewModel so delete mode and button visibility survive the views being recreated.
     */
    public static class ModifyRecipientStateViewModel extends ViewModel
    {
        public boolean deleteMode;
        public boolean buttonVisible;
    }

    /**
     * Interface for notifying containing component of mode (delete) changes.
     *
     */
    public interface Listener
    {
        /**
         * Notifies containing component that the component has toggled into or out of delete
         * mode.
         *
         * @return true if the interface should be shown in delete (edit) mode,
         * false otherwise.
         */
        boolean toggleDeleteMode();
    }
    
    /**
     * Click listener dedicated to showing/hiding the delete mode.
     */
    public final ModifyRecipientDeleteClickListener deleteClickListener = new ModifyRecipientDeleteClickListener(this);

    public final ModifyRecipientStateViewModel stateViewModel;

    public TextView actionText;
    public TextView titleText;
    public View     buttonContainer;
    public Listener listener;

    /**
     * Creates a new presenter instance for a given fragment.
     * @param fragment fragment hosting the presenter.
     */
    public ModifyRecipientPresenter(final Fragment fragment)
    {
        // Scoped to the fragment; the activity constructor instead shares the state with every
        // presenter in that activity.
        stateViewModel = ViewModelProviders.of(fragment).get(ModifyRecipientStateViewModel.class);
    }
    
    /**
     * Creates a new presenter instance for a given activity.
     * @param activity the activity hosting the presenter.
     */
    public ModifyRecipientPresenter(final FragmentActivity activity)
    {
        stateViewModel = ViewModelProviders.of(activity).get(ModifyRecipientStateViewModel.class);
    }
    
    /**
     * Returns the delete click listener.
     * 
     * @return the delete click listener.
     */
    public View.OnClickListener getDeleteClickListener()
    {
        return deleteClickListener;
    }
    
    /**
     * Hide the button container.
     */
    public void hideButtonContainer()
    {
        // Before initialize runs there is no container, so the call does nothing and the saved
        // flag is left unchanged.
        if (buttonContainer != null)
        {
            buttonContainer.setVisibility(View.GONE);
            stateViewModel.buttonVisible = false;
        }
    }
    
    /**
     * Initializes the presenter.
     * 
     * @param title the title.
     * @param actionText the action text.
     * @param buttonContainer the button container.
     */
    public void initialize(TextView title, TextView actionText, final View buttonContainer)
    {
        // The views must be set before the restore steps below, which read and write them.
        this.buttonContainer = buttonContainer;
        this.actionText = actionText;
        this.titleText = title;
        final ModifyRecipientDeleteClickListener clickListener = this.deleteClickListener;
        actionText.setOnClickListener(clickListener);
        
        // Shows the container again when the saved state says it is visible. The saved flag
        // stays true.
        if (stateViewModel.buttonVisible)
        {
            showButtonContainer();
        }

        // Restore delete mode if it was active before the views were recreated
        if (stateViewModel.deleteMode)
        {
            clickListener.onClick(null);
        }
    }
    
    /**
     * Resets the presenter (clears delete mode).
     */
    public void reset()
    {
        // Each click flips the mode, so it only runs while delete mode is on, turning it off.
        if (stateViewModel.deleteMode)
        {
            deleteClickListener.onClick(null);
        }
    }

    /**
     * Sets a listener for notification of mode changes.
     *
     * @param listener to notify of changes.
     */
    public void setListener(final Listener listener)
    {
        this.listener = listener;
    }
    
    /**
     * Shows the button container.
     */
    public void showButtonContainer()
    {
        if (buttonContainer != null)
        {
            buttonContainer.setVisibility(View.VISIBLE);
            stateViewModel.buttonVisible = true;
        }
    }
}
