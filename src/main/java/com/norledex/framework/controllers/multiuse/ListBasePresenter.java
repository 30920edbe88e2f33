/*
 * Manages a ListView, its adapter and an empty view outside a fragment: the View constructor finds
 * both views, initialize installs the adapter from createAdapter, and the empty view is handled
 * either by the ListView or by an EmptyListObserver on the adapter.
 */
package com.norledex.framework.controllers.multiuse;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import observers.EmptyListObserver;

import com.norledex.framework.R;

public class ListBasePresenter<Adapter extends BaseAdapter> {

    public ListView listView;
    public View emptyView;
    public BaseAdapter adapter;
    public boolean isManualEmptyList;

    public ListBasePresenter() {

    }

    public ListBasePresenter(View view){
        // These ids come from the app's R, unlike the platform ids used by ListBaseFragment.
        listView = view.findViewById(R.id.list);
        emptyView = view.findViewById(R.id.empty);
    }

    public void initialize(){
        setAdapter(createAdapter());
    }

    /**
     * By default returns the stored adapter, so initialize only installs something new when this
     * is overridden.
     */
    public Adapter createAdapter(){
        return (Adapter) adapter;
    }

    public @NonNull ListView getListView() {
        return listView;
    }

    public void setListView(@NonNull ListView listView) {
        this.listView = listView;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void useNestedScrolling(){
        ViewCompat.setNestedScrollingEnabled(listView, true);
    }

    public void useDefaultEmptyListHandler(){
        getListView().setEmptyView(emptyView);
        isManualEmptyList = false;
    }

    public void useCustomEmptyListHandler(){
        if(adapter!=null){
            adapter.registerDataSetObserver(new EmptyListObserver(this, 2));
        }
        isManualEmptyList = true;
    }

    public Adapter getAdapter() {
        return (Adapter) adapter;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // listView must already be set, through the View constructor or setListView.
        listView.setAdapter(adapter);
        // In custom mode each newly set adapter gets its own observer, so switching adapters keeps
        // the empty handling.
        if(isManualEmptyList){
            this.adapter.registerDataSetObserver(new EmptyListObserver(this, 2));
        }
    }
}
