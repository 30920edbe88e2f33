package com.norledex.framework.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norledex.framework.R;
import com.norledex.framework.adapters.SimpleAdapter;
import com.norledex.tools.basic.Utils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Basic dialog which allows the user to select an option.
 */
public class SimpleChoiceFragment extends BaseDialogFragment
{
    public Listener listener;
    public ListView listView;
    public AdapterView.OnItemClickListener clickListener;

    /**
     * Create a bundle for argument passing
     * @param title The dialog's title
     * @param choices Array of choices
     * @return Bundle
     */
    public static Bundle createArgs(String title, CharSequence[] choices)
    {
        // The title goes under "title" and the choices under "choices"; onViewCreated checks this
        // key first.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putCharSequenceArray("choices", choices);
        return bundle;
    }

    /**
     * Create a bundle for argument passing
     * @param title The dialog's title
     * @param choices List of choices
     * @return Bundle
     */
    public static Bundle createArgs(String title, ArrayList<String> choices)
    {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // A list is kept under "choices_list" and is only used when no "choices" array is present.
        bundle.putStringArrayList("choices_list", choices);
        return bundle;
    }

    /**
     * Change the title of the dialog.
     * @param newTitle The new title of the dialog
     */
    public void changeTitle(String newTitle)
    {
        // Changes the arguments in place; a view already showing does not refresh its title.
        Bundle args = getArguments();
        args.putString("title", newTitle);
        setArguments(args);
    }

    @Override
    public void getRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container)
    {
        inflater.inflate(R.layout.fragment_simple_choice, container, true);
    }

    /**
     * Interface a parent may implement to be notified of the choice made
     */
    public interface Listener
    {
        /**
         * When a choice is selected, this callback will fire.
         * @param fragment A reference to the dialog
         * @param index The index of the choice selected
         */
        void onSimpleChoiceMade(SimpleChoiceFragment fragment, int index);
    }

    @Override
    public void onAttach(final Context context)
    {
        super.onAttach(context);

        // The listener is found from the parent chain; if the parent does not implement Listener,
        // no callback is set.
        LifecycleOwner parent = Utils.findParentListener(this);
        if (parent instanceof Listener) {
            listener = (Listener) parent;
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();

        // Dropped on detach so a detached host gets no callbacks.
        listener = null;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Clears the checked row when the dialog comes back, so an earlier pick is not shown as
        // checked.
        listView.clearChoices();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();

        TextView title = view.findViewById(R.id.title);
        title.setText(args.getString("title"));

        SimpleAdapter adapter;
        // Prefers a non-null "choices" array; otherwise the string list is used, which may be
        // missing.
        if (args.containsKey("choices") && args.getCharSequenceArray("choices") != null) {
            adapter = new SimpleAdapter(Arrays.asList(args.getCharSequenceArray("choices")));
        }
        else {
            adapter = new SimpleAdapter(args.getStringArrayList("choices_list"));
        }

        adapter.setMainLayoutId(R.layout.simple_row_choice);
        listView = view.findViewById(android.R.id.list);
        listView.setAdapter(adapter);
        // The click goes through a helper holding this fragment; clickListener is stored but not
        // used here.
        listView.setOnItemClickListener(new SimpleChoiceItemClickListener(this));
    }

    public void setClickListener(AdapterView.OnItemClickListener listener)
    {
        this.clickListener = listener;
    }
}
