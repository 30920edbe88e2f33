package spans;

import android.view.View;

import com.norledex.android.mobi.banking.debug.DebugLinkMovementMethod$Listener;
import com.norledex.android.mobi.banking.debug.ServiceErrorFactory;
import com.norledex.android.mobi.banking.debug.ServiceMessageGenerator;
import com.norledex.app.modules.accounts.activities.AccountDetailsDepositActivity;
import com.norledex.app.modules.accounts.activities.DormantBannerPhoneClickListener;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.basic.ClickSpan;

/**
 * Taps on spans, selected by kind: 3 shows the JSON content behind a link of a service message
 * (owner: the request, arg1: its message generator, arg2: the alert showing the message); 14 dials
 * the dormant-account banner's number (owner: the screen, arg1: the banner text, arg2: the number).
 */
public final class SpanClickListener implements DebugLinkMovementMethod$Listener, ClickSpan.OnClickListener {

    public final Object owner;

    public final int kind;

    public final Object arg1;

    public final Object arg2;

    public SpanClickListener(Object owner, int kind, Object arg1, Object arg2) {
        this.owner = owner;
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(String action) {
        if (kind == 3) {
            Request request = (Request) owner;
            String json = ((ServiceMessageGenerator<Request>) arg1).getLinkJsonContent(action, request);
            ServiceErrorFactory.showJsonAlert(((SimpleAlertFragment) arg2).requireActivity(), action, json);
        }
    }

    @Override
    public void onClick() {
        if (kind == 14) {
            new DormantBannerPhoneClickListener((AccountDetailsDepositActivity) owner, (String) arg2, 0).onClick((View) arg1);
        }
    }
}
