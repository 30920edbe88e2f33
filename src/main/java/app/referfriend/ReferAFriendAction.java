/*
 * Adapts ReferAFriendFragment to a no-argument Kotlin function: invoking it calls the fragment's
 * handleAction and returns Unit. Both branches do the same thing, so the type value does not
 * change the outcome.
 */
package app.referfriend;

import com.norledex.android.mobi.banking.modules.web.referAFriend.ReferAFriendFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReferAFriendAction implements Function0 {
    public final int type;
    public final ReferAFriendFragment fragment;

    public ReferAFriendAction(ReferAFriendFragment referAFriendFragment, int i) {
        this.type = i;
        this.fragment = referAFriendFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.fragment.handleAction();
                return Unit.INSTANCE;
            default:
                this.fragment.handleAction();
                return Unit.INSTANCE;
        }
    }
}
