/*
 * Row that owns a fixed set of child holders inside a LinearLayout: the constructor creates
 * holderCount children once, and each bind hands the group's list items to them in order, hides
 * the leftovers, then calls bindOtherData.
 */
package com.norledex.framework.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolder;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;
import com.norledex.framework.viewholders.model.GroupDataProvider;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public abstract class GroupViewHolder<T extends GroupDataProvider<V>, V>
        extends SimpleViewHolderImpl<T> {

    public LinearLayout container;
    public final ArrayList<SimpleViewHolder> holders = new ArrayList<>();
    //Set early, so implementor can set values prior to count call
    public final int holderCount = getGroupHolderCount();

    public abstract SimpleViewHolder<V> getViewHolder(ViewGroup parent);

    /**
     * Called from the holderCount initializer, which runs before any subclass field is
     * initialised, so the result must not depend on subclass instance state.
     */
    public abstract int getGroupHolderCount();

    public GroupViewHolder(ViewGroup parent, int layoutRes) {
        super(parent, layoutRes);
        // The loop needs container to have been assigned by setupView before this point.
        for (int i = 0; i < holderCount; i++) {
            SimpleViewHolder holder = getViewHolder(container);
            holders.add(holder);
            container.addView(holder.getItemView());
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBind(T item) {
        //Items and holders
        ArrayList<V> items = item.getGroupDataList();
        int i = 0;
        // Stops at the shorter list: three holders and two items bind two and hide one; five items
        // show only the first three.
        while (i < holders.size() && i < items.size()) {
            Object listItem = items.get(i);
            SimpleViewHolder holder = holders.get(i);
            holder.bind(listItem);
            holder.setUseDefaultListenerSetup(true);
            holder.setClickListener(getClickListener());
            // Re-shown since an earlier bind may have hidden it.
            holder.getItemView().setVisibility(View.VISIBLE);
            i++;
        }

        //Hide extra holders
        for (; i < holders.size(); i++) {
            holders.get(i).getItemView().setVisibility(View.GONE);
        }

        //Allow for additional binding
        bindOtherData(item);
        container.requestLayout();

    }

    public abstract void bindOtherData(T item);

    @Override
    public void setupView(View root) {
        container = root.findViewById(R.id.group_container);
    }
}
