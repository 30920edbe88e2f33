/*
 * Contract for removing an entry at a row location from the given RowGroup list with a
 * FormActionListener, plus two operations keyed by an int position, all defined by implementers.
 */
package com.norledex.android.mobi.selrora.controllers;

import com.norledex.android.mobi.selrora.listeners.FormActionListener;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;

import java.util.ArrayList;

public interface RemoveAdditionalCardholderInterface {
    public void removeAdditionalCardholder(int rowLocation, ArrayList<RowGroup<?>> rowGroupArrayList, FormActionListener formActionListener);

    public void resetAdditionalCardholderDataStartingAtPosition(int position);

    public void transferDataFromBelowAdditionalCardholder(int position);
}
