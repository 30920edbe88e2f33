/*
 * Maps layout ids and binding variable names for this module through lookup tables, and lists
 * other modules' mappers to which lookups can be delegated. Both getDataBinder overloads return
 * null for a layout not in layoutIds or for a tagged view. They throw only for a listed layout
 * whose view has no tag.
 */
package com.norledex.forex;

import app.binding4.BindingVariableIds;
import app.binding4.ResourceIndex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // SparseIntArray.get returns 0 for a missing key, so an unknown layout id falls into this
        // null return.
        if (layoutIds.get(i) <= 0) {
            return null;
        }
        if (view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // A null or empty array returns early, before the first element is read.
        if (viewArr == null || viewArr.length == 0 || layoutIds.get(i) <= 0) {
            return null;
        }
        if (viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 9 matches the nine mappers added below.
        ArrayList arrayList = new ArrayList(9);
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
        // The id is looked up in BindingVariableIds.variableNames, and the result is cast to
        // String.
        return (String) BindingVariableIds.variableNames.get(i);
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        // A null name or a name missing from ResourceIndex.entries yields 0.
        if (str != null && (num = (Integer) ResourceIndex.entries.get(str)) != null) {
            return num.intValue();
        }
        return 0;
    }
}
