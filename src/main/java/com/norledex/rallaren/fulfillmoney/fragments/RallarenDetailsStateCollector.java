/*
 * Describes one navigation action, from the accept-or-decline screen to the request details
 * screen, carrying a single int argument named header. Navigation reads getActionId to choose the
 * action and getArguments for the destination's Bundle.
 */
package com.norledex.rallaren.fulfillmoney.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norledex.rallaren.R;

public final class RallarenDetailsStateCollector implements NavDirections {
    public final int header;
    public final int actionId;

    /**
     * The action id is the same constant for every instance, so header is the only value that
     * varies.
     */
    public RallarenDetailsStateCollector(int header) {
        this.header = header;
        this.actionId = R.id.action_rallarenFulfillMoneyRequestAcceptOrDeclineFragment_to_rallarenFulfillMoneyRequestDetailsFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so a caller can change the result without touching
        // this object.
        Bundle __result = new Bundle();
        __result.putInt("header", this.header);
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RallarenDetailsStateCollector that = (RallarenDetailsStateCollector)object;
        // Equality compares header alone, because actionId never differs between instances.
        if (this.header != that.header) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals by hashing only header; e.g. header 3 hashes to 3.
        return Integer.hashCode(this.header);
    }

    @Override
    public String toString() {
        return "ActionRallarenFulfillMoneyRequestAcceptOrDeclineFragmentToRallarenFulfillMoneyRequestDetailsFragment(" + "header=" + this.header +")";
    }
}
