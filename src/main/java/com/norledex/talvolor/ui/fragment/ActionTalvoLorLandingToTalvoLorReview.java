/*
 * Carries the navigation from the landing screen to the review screen along with one boolean that
 * says whether the front side is meant. getArguments packs that flag into a Bundle, getActionId
 * returns the fixed action resource, and equality, hashing and the text form all depend on the
 * flag alone.
 */
package com.norledex.talvolor.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norledex.talvolor.R;

public final class ActionTalvoLorLandingToTalvoLorReview implements NavDirections {
    public final boolean frontSide;
    public final int actionId;

    public ActionTalvoLorLandingToTalvoLorReview(boolean frontSide) {
        this.frontSide = frontSide;
        this.actionId = R.id.action_talvoLorLanding_to_talvoLorReview;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination receives the flag under the key "front", so renaming this key changes
        // what the review screen finds in its arguments.
        bundle.putBoolean("front", this.frontSide);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionTalvoLorLandingToTalvoLorReview)) {
            return false;
        }
        // actionId is left out of the comparison because the constructor gives every instance the
        // same id, so two directions with the same flag compare equal.
        return this.frontSide == ((ActionTalvoLorLandingToTalvoLorReview) object).frontSide;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.frontSide);
    }

    @Override
    public final String toString() {
        return "ActionTalvoLorLandingToTalvoLorReview(front=" + this.frontSide + ")";
    }
}
