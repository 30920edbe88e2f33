/*
 * List adapter over a caller-supplied list that inflates simple_row, or the layout given to
 * setMainLayoutId, and shows CharSequence items in its text view. getView reuses any recycled view
 * as it is and then hands the item to setupItemView, which a subclass can override for other item
 * types.
 */
package com.norledex.framework.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norledex.framework.R;

import java.util.List;

public class SimpleAdapter<T> extends BaseAdapter implements SimpleAdapterInterface
{
	protected List<T> listItems;
	protected int mainLayoutId;

	public SimpleAdapter(List<T> listItems)
	{
		this.listItems = listItems;
		mainLayoutId = R.layout.simple_row;
	}

	public View create(View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			// A recycled view is returned without a check, so changing mainLayoutId later affects
			// only rows inflated after the change.
			convertView = LayoutInflater.from(parent.getContext()).inflate(mainLayoutId, parent, false);
		}
		return convertView;
	}

	public int findSelectedIndex(T item)
	{
		for (int i = 0; i < listItems.size(); i++)
		{
			if (listItems.get(i).equals(item)) { return i; }
		}

		return -1;
	}

	@Override
	public int getCount()
	{
		return listItems.size();
	}

	@Override
	public T getItem(int position)
	{
		// Negative positions, such as the -1 that findSelectedIndex returns for a missing item,
		// give null.
		if (position >= 0)
		{
			return listItems.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	public List<T> getListItems()
	{
		return listItems;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = this.create(convertView, parent);
		setupItemView(view, getItem(position));
		return view;
	}

	@Override
	public boolean hasStableIds()
	{
		return false;
	}

	@Override
	public void refresh()
	{
		this.notifyDataSetChanged();
	}

	public void setMainLayoutId(int mainLayoutId)
	{
		this.mainLayoutId = mainLayoutId;
	}

	public void setupItemView(View view, T item)
	{
		// Items that are not a CharSequence leave the row's text as it was.
		if (item instanceof CharSequence)
		{
			CharSequence seq = (CharSequence) item;
			((TextView) view.findViewById(R.id.text)).setText(seq);
		}
	}
}
