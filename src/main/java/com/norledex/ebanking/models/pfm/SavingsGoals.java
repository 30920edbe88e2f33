/*
 * Container that splits savings goals into active and past lists, plus a boolean flag set through
 * setEmptyObject. Both list getters create an empty list on demand, so callers can iterate without
 * checking for null.
 */
package com.norledex.ebanking.models.pfm;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Active and past savings goals.
 */
public class SavingsGoals implements Serializable {

    private ArrayList<SavingsGoal> pastSavingsGoals;
    private ArrayList<SavingsGoal> activeSavingsGoals;
    private boolean isEmptyObject;

    /**
     * If no list is set, creates and stores an empty one, so items a caller adds to the returned
     * list are kept.
     */
    public ArrayList<SavingsGoal> getActiveSavingsGoals() {
        if(activeSavingsGoals == null){
            activeSavingsGoals = new ArrayList<SavingsGoal>();
        }
        return activeSavingsGoals;
    }

    public ArrayList<SavingsGoal> getPastSavingsGoals() {
        if(pastSavingsGoals == null){
            pastSavingsGoals = new ArrayList<SavingsGoal>();
        }
        return pastSavingsGoals;
    }

    public boolean isEmptyObject() {
        return isEmptyObject;
    }

    /**
     * Null is accepted here, and the next getter call replaces it with a new empty list.
     */
    public void setActiveSavingsGoals(ArrayList<SavingsGoal> activeSavingsGoals) {
        this.activeSavingsGoals = activeSavingsGoals;
    }

    public void setEmptyObject(boolean emptyObject) {
        isEmptyObject = emptyObject;
    }

    public void setPastSavingsGoals(ArrayList<SavingsGoal> pastSavingsGoals) {
        this.pastSavingsGoals = pastSavingsGoals;
    }
}
