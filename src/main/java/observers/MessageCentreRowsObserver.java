package observers;

import androidx.lifecycle.Observer;

import com.norledex.app.modules.systemaccess.pushnotifications.fragments.MessageCentreListFragment;
import com.norledex.ebanking.models.systemaccess.messagecentre.Alert;

import java.util.Set;

/**
 * Observer of the message centre list fragment; type 4 (the only one the fragment uses) follows the
 * feed rows: each new set of rows is listed and ends the pull-to-refresh.
 */
public final class MessageCentreRowsObserver implements Observer<Set<Alert>> {
    public final MessageCentreListFragment fragment;
    public final int type;

    public MessageCentreRowsObserver(MessageCentreListFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onChanged(Set<Alert> alerts) {
        // The rows can arrive before the view has made the presenter; initialize lists them then.
        if (type == 4 && fragment.presenter != null) {
            fragment.binding.messageCentreSwipeRefresh.setRefreshing(false);
            fragment.presenter.showMessageCentreFeeds();
        }
    }
}
