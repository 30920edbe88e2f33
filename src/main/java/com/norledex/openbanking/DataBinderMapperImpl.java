/*
 * Maps data-binding layouts and variable ids to bindings and names for this module, and lists the
 * binding mappers of the other modules to consult. Its own layout table starts empty, so its
 * getDataBinder calls return null while it has no entries. The mappers returned by
 * collectDependencies cover the other modules. Variable names and layout ids are read from shared
 * lookup tables.
 */
package com.norledex.openbanking;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import bindings.ChequeDetailsButtonListener;
import app.openbanking.ViewBindingKeys;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an absent key, so while this map has no entries every
     * lookup yields 0.
     */
    public static final SparseIntArray emptyLayoutIdMap = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        int i2 = emptyLayoutIdMap.get(i);
        // A layout id of 0 or below means the layout is not bound here; with the map empty, every
        // call returns at this point.
        if (i2 <= 0) {
            return null;
        }
        if (view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Same checks as the single-view overload, applied to the first view; a null or empty
        // array returns null before any indexing.
        if (viewArr == null || viewArr.length == 0 || emptyLayoutIdMap.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 9 matches the nine mappers added below, from the androidx base adapters and the
        // other modules.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(9);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.norledex.analytics.DataBinderMapperImpl());
        arrayList.add(new com.norledex.android.mobi.banking.DataBinderMapperImpl());
        arrayList.add(new com.norledex.ebanking.DataBinderMapperImpl());
        arrayList.add(new com.norledex.framework.DataBinderMapperImpl());
        arrayList.add(new com.norledex.framework.services.DataBinderMapperImpl());
        arrayList.add(new com.norledex.framework.ui.DataBinderMapperImpl());
        arrayList.add(new com.norledex.libraries.DataBinderMapperImpl());
        arrayList.add(new com.norledex.tools.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int i) {
        return (String) ViewBindingKeys.variableNames.get(i);
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        // Returns 0 for a null name or one absent from the table; the assignment inside the
        // condition means only a found Integer is unboxed.
        if (str == null || (num = (Integer) ChequeDetailsButtonListener.variant.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
