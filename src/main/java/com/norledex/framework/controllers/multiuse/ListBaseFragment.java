/*
 * Shows a list in a BaseFragment: a fixed list layout is inflated, onViewCreated finds the
 * ListView, builds the adapter once and attaches it unless shouldSetAdapter is false, and
 * onDestroyView detaches it.
 */
package com.norledex.framework.controllers.multiuse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.norledex.framework.R;

public class ListBaseFragment extends BaseFragment {

    public BaseAdapter adapter;
    public ListView listView;
    public View emptyView;

    protected boolean shouldSetAdapter = true;

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    /**
     * By default returns the current field, so subclasses override it or call setAdapter first.
     */
    public BaseAdapter createAdapter(){
        return adapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The inflated root may itself be the ListView; otherwise it is found by the platform list
        // id.
        if(view instanceof ListView){
            listView = (ListView) view;
        }else{
            listView = view.findViewById(android.R.id.list);
        }
        if(adapter==null){
            adapter = createAdapter();
        }
        if(shouldSetAdapter){
            listView.setAdapter(adapter);
        }
        emptyView = view.findViewById(android.R.id.empty);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Needs onViewCreated to have set listView; the adapter field is kept for the next view.
        listView.setAdapter(null);
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    public ListView getListView() {
        return listView;
    }

    public View getEmptyView(){
        return emptyView;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        // Before the view exists only the field is stored, and onViewCreated then reuses it
        // because it is not null.
        if(listView!=null) {
            listView.setAdapter(adapter);
        }
    }

}
