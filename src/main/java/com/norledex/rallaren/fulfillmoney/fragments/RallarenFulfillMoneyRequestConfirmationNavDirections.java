/*
 * Describes one navigation action, from the verification screen to the confirmation screen,
 * carrying a single int argument named header. Navigation takes the action from getActionId and
 * the destination's Bundle from getArguments.
 */
package com.norledex.rallaren.fulfillmoney.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norledex.rallaren.R;

public final class RallarenFulfillMoneyRequestConfirmationNavDirections implements NavDirections {
    public final int header;
    public final int actionId;

    public RallarenFulfillMoneyRequestConfirmationNavDirections(int header) {
        this.header = header;
        // The action id is fixed for every instance, so only header distinguishes two objects.
        this.actionId = R.id.rallarenFulfillMoneyRequestVerificationFragment_to_rallarenFulfillMoneyRequestConfirmationFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // A fresh Bundle is created on every call; it holds exactly one entry, under the key
        // header.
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
        RallarenFulfillMoneyRequestConfirmationNavDirections that = (RallarenFulfillMoneyRequestConfirmationNavDirections)object;
        // Only header is compared, since actionId is the same constant on both sides.
        if (this.header != that.header) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing header alone; e.g. header 7 hashes to 7.
        return Integer.hashCode(this.header);
    }

    @Override
    public String toString() {
        return "RallarenFulfillMoneyRequestVerificationFragmentToRallarenFulfillMoneyRequestConfirmationFragment(" + "header=" + this.header +")";
    }
}
