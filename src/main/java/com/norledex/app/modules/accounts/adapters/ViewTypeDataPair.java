/*
 * Immutable pairing of an AccountDetailMutualAdapter view type with the Serializable data for that
 * row; both fields are fixed at construction.
 */
package com.norledex.app.modules.accounts.adapters;

import java.io.Serializable;

public final class ViewTypeDataPair {
    public final AccountDetailMutualAdapter.ViewTypes viewType;
    public final Serializable data;

    public ViewTypeDataPair(AccountDetailMutualAdapter.ViewTypes viewType, Serializable data) {
        this.viewType = viewType;
        this.data = data;
    }
}
