/*
 * Creates the skip and continue click listeners for the client data integrity details screen. Each
 * listener is constructed with this generator, which holds the callback exposed through
 * getListener. After destroy clears that callback, getListener returns null.
 */
package com.norledex.cdi.tools;

import android.view.View;

import androidx.annotation.NonNull;

import com.norledex.cdi.listeners.ClientDataIntegrityFlowCallback;

import clicklisteners.ClientDataIntegrityClickListener;

public class ClientDataIntegrityFlowGenerator {

    public ClientDataIntegrityFlowCallback listener;

    public ClientDataIntegrityFlowGenerator(@NonNull final ClientDataIntegrityFlowCallback listener) {

        this.listener = listener;

    }

    public View.OnClickListener continueWithClientDataIntegrityDetailsClickListener() {

        // This listener gets 1 and the skip listener gets 0; that integer is the only difference
        // between them.
        return new ClientDataIntegrityClickListener(this, 1);
    }

    public void destroy() {

        listener = null;
    }

    public ClientDataIntegrityFlowCallback getListener() {

        return this.listener;
    }

    public View.OnClickListener skipClientDataIntegrityDetailsClickListener() {

        return new ClientDataIntegrityClickListener(this, 0);
    }
}
