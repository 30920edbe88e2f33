/*
 * Carries a view-state id and a transition name, filled by Gson from the "id" and "transition"
 * keys and changed only through the plain setters.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ViewStateDTO implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("transition")
    private String transition;

    public String getId() {
        return id;
    }

    public String getTransition() {
        return transition;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTransition(String transition) {
        this.transition = transition;
    }


}
