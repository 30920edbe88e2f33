package com.norledex.app.modules.systemaccess.pushnotifications;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.norledex.app.R;

/**
 * Action mode of the message feed's multi-select: starting it, deleting the selected messages
 * from its action and closing it are reported to the listener.
 */
public final class MessageCentreActionModeCallback implements ActionMode.Callback {

    /**
     * Receives the action mode's events.
     */
    public interface Listener {
        void actionDeleteActivities();

        void initActionMode();

        void onActionModeDestroy();
    }

    public final Listener listener;

    public MessageCentreActionModeCallback(Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.menu_message_centre_action_mode, menu);
        listener.initActionMode();
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        listener.actionDeleteActivities();
        mode.finish();
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        listener.onActionModeDestroy();
    }
}
