/*
 * Click listener that passes its card profile to the adapter's onItemClick. The second argument is
 * false for type 0 and true for any other type.
 */
package app.welcome.signon;

import android.view.View;

import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.welcome.adapter.SignOnSwitchCardListAdapter;

import kotlin.jvm.functions.Function2;

public final class SwitchCardClickListener implements View.OnClickListener {
    public final int type;
    public final SignOnSwitchCardListAdapter adapter;
    public final CardProfile profile;

    public SwitchCardClickListener(SignOnSwitchCardListAdapter adapter, CardProfile cardProfile, int i) {
        this.type = i;
        this.adapter = adapter;
        this.profile = cardProfile;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // The callback is read from the adapter on each click rather than stored in this
                // listener.
                Function2 onItemClick = this.adapter.onItemClick;
                onItemClick.invoke(this.profile, Boolean.FALSE);
                return;
            }
            default: {
                Function2 onItemClick = this.adapter.onItemClick;
                onItemClick.invoke(this.profile, Boolean.TRUE);
            }
        }
    }
}
