/*
 * Drives a recycler list of message-centre entries in which String entries become section header
 * cells and Alert entries become rows, and tracks which rows are multi-selected. The alerts list
 * and the base adapter's cells are kept index-aligned: prepare adds one cell per entry in order,
 * and the removal methods cut both lists at the same positions. Selection is held twice: as
 * position keys in selectedPositions and as each Alert's multi-mode flag, and toggleSelection,
 * clearSelections and deleteSelectedItems update both together.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.adapters;

import ui.layout.SortingComparator;

import com.norledex.app.modules.systemaccess.pushnotifications.holders.factories.MessageCentreViewHolderFactory;
import com.norledex.ebanking.models.systemaccess.messagecentre.Alert;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public class MessageCentreRecyclerViewAdapter extends BaseFactoryRecyclerAdapter {

    /**
     * The caller's list itself is kept, not a copy, and it mixes header Strings with Alerts.
     */
    public final ArrayList alerts;
    /**
     * Maps list position to true for each selected row; insertion order is kept.
     */
    public final LinkedHashMap selectedPositions;

    public MessageCentreRecyclerViewAdapter(ArrayList<Object> alerts) {
        this.alerts = alerts;
        this.factory = new MessageCentreViewHolderFactory();
        selectedPositions = new LinkedHashMap();
        selectedPositions.clear();
        // Seeds the selection from Alerts already flagged and skips headers; for example, [header,
        // A flagged, B] gives {1: true}.
        for (int i = 0; i < this.alerts.size(); i++) {
            if (alerts.get(i) instanceof Alert) {
                if (((Alert) alerts.get(i)).isMultiModeSelected()) {
                    selectedPositions.put(i, true);
                }
            }
        }
    }

    @Override
    public void prepare(List<ViewHolderModel> items) {
        if (alerts != null && alerts.size() > 0) {
            for (Object item : alerts) {
                // Headers become type 104 cells and every other entry is cast to Alert for a type
                // 400 row.
                if (item instanceof String) {
                    String stringItem = (String) item;
                    items.add(new ViewHolderModelImpl(104, stringItem));
                } else {
                    Alert alertItem = (Alert) item;
                    int viewType = 400;
                    // The row id comes from the message id's hash code.
                    int customId = alertItem.getMessageId().hashCode();
                    items.add(new ViewHolderModelImpl(viewType, customId, alertItem));
                }
            }
        }
    }

    public int getItemPositionByAlert(Alert alert) {
        return alerts.indexOf(alert);
    }

    /**
     * The result holds the selected list positions, not message ids, in the order they were
     * selected.
     */
    public Integer[] getAllSelectedItemsMessageId() {
        Integer[] selectedPositions = new Integer[this.selectedPositions.size()];
        this.selectedPositions.keySet().toArray(selectedPositions);
        return selectedPositions;
    }

    public int getSelectedItemCount() {
        return selectedPositions.size();
    }

    public void clearSelections() {
        if (selectedPositions.size() > 0) {
            // The sorted copy only fixes the visiting order, since every selected Alert is
            // unflagged regardless.
            TreeMap<Integer, Object> sortedPositions = new TreeMap<>(new SortingComparator(3));
            sortedPositions.putAll(selectedPositions);
            for (int position : sortedPositions.keySet()) {
                ((Alert) alerts.get(position)).setMultiModeSelected(false);
            }
        }
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    public int deleteSelectedItems() {
        int itemsRemoved = 0;
        TreeMap<Integer, Object> sortedPositions = new TreeMap<>(new SortingComparator(3));
        sortedPositions.putAll(selectedPositions);
        Set<Integer> keys = sortedPositions.keySet();
        LinkedList<Integer> selectedPositionsClone = new LinkedList<>(keys);
        // Each removal shifts later entries down, so this walk depends on the reversed comparator
        // order being highest position first: with 2 and 5 selected, removing 5 first leaves 2
        // where it was.
        Iterator<Integer> reverseIterator = selectedPositionsClone.descendingIterator();
        while (reverseIterator.hasNext()) {
            int position = reverseIterator.next();
            ((Alert) alerts.get(position)).setMultiModeSelected(false);
            removeItemByPosition(position);
            itemsRemoved++;
        }
        selectedPositions.clear();
        return itemsRemoved;
    }

    public void showHideFooterView(boolean show) {
        // The footer (type 401) is appended only when the last cell is not already one.
        if (show && getCells().get(getItemCount() - 1).getViewHolderType() != 401) {
            getCells().add(new ViewHolderModelImpl(401, null));
            notifyItemInserted(getItemCount() - 1);
        } else if (getCells() != null && getItemCount() > 1 && getCells().get(getItemCount() - 1).getViewHolderType() == 401) {
            int footerPosition = getItemCount() - 1;
            getCells().remove(footerPosition);
            notifyItemRemoved(footerPosition);
        }
    }

    public void putBackDeletedItemByPosition(int position) {
        // Only rebinds the row, so an item that was swiped is redrawn with its data untouched.
        notifyItemChanged(position);
    }

    public void removeItemByPosition(int position) {
        // Also drops the section header above when it would be left without items
        if (getCells().get(position - 1).getData() instanceof String && (position == getItemCount() - 1 || getCells().get(position + 1).getData() instanceof String || getCells().get(position + 1).getViewHolderType() == 401)) {
            // The alert goes before its header so the header stays at position - 1; for example,
            // header 3 and alert 4 remove index 4, then index 3.
            alerts.remove(position);
            alerts.remove(position - 1);
            getCells().remove(position);
            getCells().remove(position - 1);
            notifyItemRemoved(position);
            notifyItemRemoved(position - 1);
        } else {
            alerts.remove(position);
            getCells().remove(position);
            notifyItemRemoved(position);
        }
    }

    public void toggleSelection(Alert alert) {
        // The key is the alert's current index, so toggling the same alert twice removes the key
        // it added.
        int position = alerts.indexOf(alert);
        alert.setMultiModeSelected(!alert.isMultiModeSelected());
        if (selectedPositions.containsKey(position) && (boolean) selectedPositions.get(position)) {
            selectedPositions.remove(position);
        } else {
            selectedPositions.put(position, true);
        }
        notifyItemChanged(position);
    }
}
