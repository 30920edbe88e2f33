/*
 * Click handler that passes its fixed boolean to the view provider's closeActivateCard, so one
 * click always closes with the flag chosen at construction.
 */
package com.norledex.app.modules.activatecard;

import android.view.View;

public final class ActivateCardCloseClickListener implements View.OnClickListener {
    public final ActivateCardViewProvider viewProvider;
    public final boolean closeFlag;

    public ActivateCardCloseClickListener(ActivateCardViewProvider activateCardViewProvider, boolean z10) {
        this.viewProvider = activateCardViewProvider;
        this.closeFlag = z10;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.viewProvider.closeActivateCard(this.closeFlag);
    }
}
