package com.norledex.ebanking.models.interfaces;

import androidx.databinding.BaseObservable;

/**
 * Base class representing any account or payee that can receive a
 * money or payment.
 */
public abstract class Receiver extends BaseObservable {

    /**
     * Stable identifier of this receiver as a string.
     */
    public abstract String getId();

    /**
     * String resource id for the receiver's title.
     */
    public abstract int getTitle();

    public abstract String getDisplayName();

    public abstract CharSequence getFormattedBalance();

    public abstract CharSequence getContentDescriptionBalance();

    public abstract String getAccountNumber();

}
