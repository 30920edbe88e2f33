package tasks;

import com.norledex.framework.services.modules.contacts.ContactsController;

/**
 * Posted by ContactsController once the loader has handed the adapter a new cursor: the list is
 * told its data changed, so the contacts on screen follow the new cursor.
 */
public final class ContactsRefreshTask implements Runnable {
    public final ContactsController controller;

    public ContactsRefreshTask(ContactsController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.adapter.notifyDataSetChanged();
    }
}
