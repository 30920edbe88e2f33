package clicklisteners;

import android.view.View;

import com.norledex.cdi.listeners.ClientDataIntegrityFlowCallback;
import com.norledex.cdi.tools.ClientDataIntegrityFlowGenerator;

/**
 * Buttons of the client data integrity dialog; kind 0 skips, 1 continues. After the generator is
 * destroyed the click does nothing.
 */
public final class ClientDataIntegrityClickListener implements View.OnClickListener {
    public final ClientDataIntegrityFlowGenerator generator;
    public final int kind;

    public ClientDataIntegrityClickListener(ClientDataIntegrityFlowGenerator generator, int kind) {
        this.generator = generator;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ClientDataIntegrityFlowCallback listener = generator.getListener();
        if (listener == null) {
            return;
        }
        if (kind == 0) {
            listener.onSkip();
        } else {
            listener.onContinue();
        }
    }
}
