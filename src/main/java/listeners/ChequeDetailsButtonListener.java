package listeners;

import android.view.MenuItem;
import android.view.View;

import com.norledex.framework.controllers.actionbar.SystemActionbarController;

/**
 * Click listener of the action views of the action bar's menu items; the kind tells which item:
 * 0 the message centre, 1 the chat. Either click goes to the activity as a selection of its item.
 */
public final class ChequeDetailsButtonListener implements View.OnClickListener {

    public final int kind;
    public final SystemActionbarController controller;
    public final MenuItem menuItem;

    public ChequeDetailsButtonListener(SystemActionbarController controller, MenuItem menuItem, int kind) {
        this.controller = controller;
        this.menuItem = menuItem;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                controller.activity.onOptionsItemSelected(menuItem);
                break;
        }
    }
}
