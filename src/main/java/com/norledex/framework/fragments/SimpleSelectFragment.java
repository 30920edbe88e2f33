/*
 * Abstract list dialog. Subclasses supply the adapter through getAdapter, and onViewCreated binds
 * it to the layout's list, shows the title from the arguments and checks the row at selectedIndex.
 * The click listener and the selected index can both be set before the view exists. The listener
 * is applied at once if the list already exists, while a later selected index takes effect only at
 * the next view creation.
 */
package com.norledex.framework.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.framework.R;

/**
 * SimpleSelectFragment is a basic fragment which displays a list of choices.
 */
public abstract class SimpleSelectFragment<M extends BaseAdapter> extends BaseDialogFragment
{
    /**
     * Value of selectedIndex meaning that no row is checked.
     */
    public static final int NO_SELECTION = -1;

    public AdapterView.OnItemClickListener itemClickListener;
    protected ListView mListView;

    public int selectedIndex = NO_SELECTION;

    /**
     * Create a bundle for argument passing.
     *
     * @param title The dialogs title
     * @return Bundle
     */
    public static Bundle createArgs(String title)
    {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);

        return bundle;
    }

    public abstract M getAdapter();

    @Override
    public void getRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container)
    {
        inflater.inflate(R.layout.fragment_simple_choice, container, true);
    }

    public int getSelectedIndex()
    {
        return selectedIndex;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // Without a title argument, the title and its divider are hidden, so a dialog built
        // without createArgs shows only the list.
        if ((args == null) || !args.containsKey("title")) {
            view.findViewById(R.id.title).setVisibility(View.GONE);
            view.findViewById(R.id.divider).setVisibility(View.GONE);
        }
        else if (args.containsKey("title")) {
            TextView title = view.findViewById(R.id.title);
            title.setText(args.getString("title"));
        }

        M adapter = getAdapter();

        mListView = view.findViewById(android.R.id.list);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(itemClickListener);

        int selectedIndex = getSelectedIndex();
        // Any previously checked row is cleared first, so only the row at selectedIndex stays
        // checked; for example, index 2 checks the third row.
        if( selectedIndex == NO_SELECTION ) {
            mListView.clearChoices();
        }
        else {
            mListView.clearChoices();
            mListView.setItemChecked(selectedIndex,true);
        }
    }

    /**
     * Sets the on click listener for the 'row' selected by user
     *
     * @param listener The listener
     */
    public void setClickListener(final AdapterView.OnItemClickListener listener)
    {
        this.itemClickListener = listener;
        if (mListView != null ) {
            mListView.setOnItemClickListener(listener);
        }
    }


    public void setSelectedIndex(int index)
    {
        this.selectedIndex = index;
    }
}
