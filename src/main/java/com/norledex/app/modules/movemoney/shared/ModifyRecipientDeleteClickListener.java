package com.norledex.app.modules.movemoney.shared;

import android.view.View;

import com.norledex.app.R;

/**
 * Toggles delete mode and updates the title and action views accordingly.
 */
public final class ModifyRecipientDeleteClickListener implements View.OnClickListener
{
    public final ModifyRecipientPresenter presenter;

    /**
     * Constructs a new listener for a given presenter.
     * @param presenter property holder.
     */
    public ModifyRecipientDeleteClickListener(ModifyRecipientPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(final View view)
    {
        final ModifyRecipientPresenter presenter = this.presenter;
        // The new mode is whatever the listener returns, which need not be the opposite of the old
        // one. A null listener throws here.
        presenter.stateViewModel.deleteMode = presenter.listener.toggleDeleteMode();
        if (presenter.stateViewModel.deleteMode)
        {
            // The title is disabled while deleting, and the action reads "done" so the same
            // control exits the mode.
            presenter.titleText.setEnabled(false);
            presenter.actionText.setText(R.string.done);
        }
        else
        {
            presenter.titleText.setEnabled(true);
            presenter.actionText.setText(R.string.delete);
        }
    }
}
