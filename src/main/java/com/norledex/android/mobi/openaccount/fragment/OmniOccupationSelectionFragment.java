/*
 * Shows a list of occupations and reports the tapped row's position to the attached context.
 * onAttach takes the listener from the context. onViewCreated looks up the title, navigation title
 * and list views and wires item clicks to onOccupationSelected. Nothing in this class sets the
 * list adapter, the title texts or occupations. dismissSelf hides the fragment through a
 * transaction.
 */
package com.norledex.android.mobi.openaccount.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norledex.android.mobi.selrora.other_modules.framework.BaseDialogFragment;
import com.norledex.tools.system.Log;

import com.norledex.android.mobi.R;

import java.util.List;

public class OmniOccupationSelectionFragment extends BaseDialogFragment {

    public interface OccupationSelectionListener {

        public void onOccupationSelected(int index);

    }

    public static String logTag = OmniOccupationSelectionFragment.class.getSimpleName();

    public OccupationSelectionListener listener;

    public ListView occupationsListView;

    public TextView titleView;

    public TextView navigationTitleView;

    public List occupations;

    /**
     * Hides rather than removes, so the fragment stays added to the manager with its views and
     * fields intact. commit schedules the change instead of applying it immediately.
     */
    public void dismissSelf() {
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.hide(this);
        transaction.commit();
    }

    @Override
    public void setupFragment(View view) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the context does not implement OccupationSelectionListener, only a debug line is
            // logged and listener keeps its previous value.
            this.listener = (OccupationSelectionListener) context;
        } catch (ClassCastException e) {
            Log.d(logTag, "Please implement Listener to use this fragment");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the container is not changed here; the fragment manager adds
        // the returned view.
        return inflater.inflate(R.layout.fragment_occupation_selection, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleView = (TextView)view.findViewById(R.id.title);

        navigationTitleView = (TextView)view.findViewById(R.id.navigation_title);

        occupationsListView = (ListView)view.findViewById(R.id.occupations_selection_listview);

        occupationsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the row index, so tapping the third row reports 2. It is passed
                // through unchanged and indexes whatever data backs the adapter.
                listener.onOccupationSelected(position);
            }
        });

    }

    /**
     * Left empty; the view comes from onCreateView instead.
     */
    @Override
    public void getRootView(LayoutInflater inflater, ViewGroup container) {

    }
}
