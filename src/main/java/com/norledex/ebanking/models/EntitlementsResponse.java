/*
 * Wraps a list of entitlements in one serializable response object with a plain getter and setter.
 */
package com.norledex.ebanking.models;

import com.norledex.ebanking.types.Entitlements;

import java.io.Serializable;
import java.util.ArrayList;

public class EntitlementsResponse implements Serializable {

    /**
     * Package-private and not initialized, so it stays null until set.
     */
    ArrayList<Entitlements> entitlements;

    public ArrayList<Entitlements> getEntitlements() {
        return entitlements;
    }

    public void setEntitlements(ArrayList<Entitlements> entitlements) {
        this.entitlements = entitlements;
    }
}
