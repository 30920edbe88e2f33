package com.norledex.ebanking.models.interfaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * A formatter helper class that allows proper formatting of strings and access to a receiver
 * for the purpose of formatting.
 */
public abstract class ReceiverFormatter<T extends Receiver> extends BaseObservable implements Serializable {
    /**
     * Null until a receiver is set. Every getter below checks for this before calling the abstract
     * overloads.
     */
    @Nullable
    protected T receiver;

    /**
     * Create a new {@link ReceiverFormatter}
     */
    public ReceiverFormatter() {
        super();
    }

    /**
     * Create a new {@link ReceiverFormatter} with a preset {@link T}.
     *
     * @param receiver {@link T} {@link #setReceiver(Receiver)}
     */
    public ReceiverFormatter(@Nullable final T receiver) {
        this.receiver = receiver;
    }

    /**
     * Set the new {@link T} receiver.
     *
     * @param receiver {@link T} or null
     */
    public void setReceiver(@Nullable final T receiver) {
        this.receiver = receiver;
    }

    /**
     * Get the Receiver.
     *
     * @return {@link T}
     */
    @Nullable
    public T getReceiver() {
        return this.receiver;
    }

    /**
     * Returns 0 when no receiver is set, so callers must treat 0 as no title resource.
     */
    @Nullable
    @StringRes
    public int getTitle() {
        // This guard means subclasses always get a non-null receiver in getTitle(T).
        if (receiver == null) return 0;

        return getTitle(receiver);
    }

    /**
     * Get the internal title id. this should be a @StringRes.
     *
     * @param receiver the set receiver.
     * @return int
     */
    @Nullable
    @StringRes
    public abstract int getTitle(@NonNull final T receiver);

    @Nullable
    public String getId() {
        // An empty string stands in for a missing receiver, so bound views never see null from
        // this wrapper. The same rule applies to the getters below.
        if (receiver == null) return "";

        // The abstract overload promises non-null, so when a receiver is set this result is
        // non-null as well.
        return getId(receiver);
    }

    /**
     * Get the receivers internal Id
     *
     * @param receiver the set receiver.
     * @return String
     */
    @NonNull
    public abstract String getId(@NonNull final T receiver);

    /**
     * The result can still be null when a receiver is set, because the abstract overload may
     * return null.
     */
    @Nullable
    public String getDisplayName() {
        if (receiver == null) return "";

        return getDisplayName(receiver);
    }

    /**
     * Get the Display name of your receiver
     *
     * @param receiver the set receiver.
     * @return String
     */
    @Nullable
    public abstract String getDisplayName(@NonNull final T receiver);

    /**
     * Returns an empty string when no receiver is set. Otherwise this is the subclass result,
     * which may be null.
     */
    @Nullable
    public CharSequence getFormattedBalance() {
        if (receiver == null) return "";

        return getFormattedBalance(receiver);
    }

    /**
     * Get your receiver's current account balance in a formatted way.
     *
     * @param receiver the set receiver.
     * @return CharSequence
     */
    @Nullable
    public abstract CharSequence getFormattedBalance(@NonNull final T receiver);

    /**
     * The screen-reader form of the balance. It follows the same empty-string rule when no
     * receiver is set.
     */
    @Nullable
    public CharSequence getContentDescriptionBalance() {
        if (receiver == null) return "";

        return getContentDescriptionBalance(receiver);
    }

    /**
     * Get the balance for your receiver in a way that screen-reader users will understand.
     *
     * @param receiver the set receiver.
     * @return CharSequence
     */
    @Nullable
    public abstract CharSequence getContentDescriptionBalance(@NonNull final T receiver);

    @Nullable
    public String getAccountNumber() {
        if (receiver == null) return "";

        return getAccountNumber(receiver);
    }

    /**
     * Get your receivers formatted account number.
     *
     * @param receiver the set receiver.
     * @return String
     */
    @Nullable
    public abstract String getAccountNumber(@NonNull final T receiver);


    /**
     * Returns an empty string when no receiver is set, otherwise the full screen-reader
     * description from the subclass.
     */
    @Nullable
    public String getContentDescription() {
        if (receiver == null) return "";

        return getContentDescription(receiver);
    }

    /**
     * Identify the receiver in a screen-reader friendly way.
     *
     * @param receiver the set receiver.
     * @return String
     */
    @Nullable
    public abstract String getContentDescription(@NonNull final T receiver);


    /**
     * Returns an empty string when no receiver is set, otherwise the subclass's short description.
     */
    @Nullable
    public String getContentDescriptionShort() {
        if (receiver == null) return "";

        return getContentDescriptionShort(receiver);
    }

    /**
     * Get a short receiver description that users can use to identify a receiver.
     *
     * @param receiver the set receiver.
     * @return A short, receiver explanation.
     */
    @Nullable
    public abstract String getContentDescriptionShort(@NonNull final T receiver);
}
