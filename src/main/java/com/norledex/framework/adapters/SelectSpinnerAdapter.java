/*
 * Spinner adapter that puts a prompt row at position 0 before the real items, so each item's row
 * position is its list index plus one. It also acts as the spinner's selection listener: picking a
 * row stores the item in selectedItem and forwards cleared, selected or nothing-selected events to
 * an optional Listener. Rows are built through checkView, which tags each view with its row kind
 * so that a recycled view is reused only for the same kind.
 */
package com.norledex.framework.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.norledex.framework.R;

import java.util.List;

public class SelectSpinnerAdapter<T> extends SimpleSpinnerAdapter<T> implements AdapterView.OnItemSelectedListener
{
	/**
	 * Callback for selection changes; only onItemSelected must be implemented, and the other three
	 * do nothing unless overridden.
	 */
	public static abstract class Listener<T>
	{
		public abstract void onItemSelected(T item, View view, int position);

		public void onNothingSelected()
		{
			// Default implementation is no-op
		}

		public void onAddItemSelected()
		{
			// Default implementation is no-op
		}

		public void onSelectedItemCleared(T selectedItem)
		{
			// Default implementation is no-op
		}
	}

	protected Listener<T> mListener;

	protected int selectRowLayoutId;

	protected int selectRowDropLayoutId;

	protected int selectResId;
	/**
	 * Holds the current item, or null while the prompt row is chosen; it is stored as Object and
	 * cast back to T by getSelected.
	 */
	public Object selectedItem;

	public SelectSpinnerAdapter(List<T> items)
	{
		super(items);
		selectRowLayoutId = R.layout.spinner_select_row;
		selectRowDropLayoutId = R.layout.spinner_select_drop_row;
		selectResId = R.string.select;
		// init is called from this constructor, before a subclass's own field initializers have
		// run, so an override cannot rely on them.
		init();
	}

	public void init()
	{
		//>>CUSTOMIZATION: following as in your need.
	}

	// Helper method: reuses the row only if it was inflated for the same tag
	public View checkView(View convertView, ViewGroup parent, String tag, int layoutId)
	{
		// A layout resource id is used as the tag key because View.setTag(int, Object) accepts
		// only resource ids as keys.
		final int id = R.layout.spinner_select_row;
		View view = null;

		if (null == convertView)
		{
			view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
			view.setTag(id, tag);
		}
		else if (convertView.getTag(id) == tag)
		{
			view = convertView;
		}
		else
		{
			view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
			view.setTag(id, tag);
		}

		return view;
	}

	public void clearSelected()
	{
		selectedItem = null;
	}

	// Position 0 is taken by the "select" row
	@Override
	public int findItemPosition(T item)
	{
		// Shifts the list index by one for the prompt row; an item missing from the list gives -1
		// + 1 = 0, the prompt row.
		return super.findItemPosition(item) + 1;
	}

	@Override
	public int getCount()
	{
		// Items plus the prompt row, so 3 items give 4 rows; the parent's spinnerSize limit is not
		// applied here.
		return spinnerItems.size() + 1;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent)
	{
		View view = null;
		if (position == 0)
		{
			view = getSelectDropDownRow(convertView, parent);
			setupSelectDropdownView(view);
		}
		else
		{
			view = getDropdownRow(convertView, parent, position);
			setupDropdownView(view, getItem(position));
		}

		return view;
	}

	public View getDropdownRow(View convertView, ViewGroup parent, int position)
	{
		return checkView(convertView, parent, "drop_row", dropdownLayoutId);
	}

	@Override
	public T getItem(int position)
	{
		// Maps a row back to a list index: row 1 gives item 0, and row 0 asks the parent for -1,
		// which returns null.
		return super.getItem(position - 1);
	}

	public View getRow(View convertView, ViewGroup parent, int position)
	{
		return checkView(convertView, parent, "row", mainLayoutId);
	}

	public View getSelectDropDownRow(View convertView, ViewGroup parent)
	{
		View view = checkView(convertView, parent, "select_drop", selectRowDropLayoutId);
		((TextView) view.findViewById(R.id.text)).setText(selectResId);
		return view;
	}

	public View getSelectRow(View convertView, ViewGroup parent)
	{
		View view = checkView(convertView, parent, "select", selectRowLayoutId);
		((TextView) view.findViewById(R.id.text)).setText(selectResId);
		return view;
	}

	public T getSelected()
	{
		return (T) selectedItem;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = null;
		if (position == 0)
		{
			view = getSelectRow(convertView, parent);
			setupSelectView(view);
		}
		else
		{
			view = getRow(convertView, parent, position);
			setupView(view, getItem(position));
		}

		return view;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// The previous selection is reported as cleared before the new one is stored, even when
		// the same row is picked again.
		if (mListener != null && selectedItem != null)
		{
			mListener.onSelectedItemCleared((T) selectedItem);
		}

		if (position == 0)
		{
			selectedItem = null;
			if (mListener != null)
			{
				mListener.onNothingSelected();
			}
		}
		else
		{
			selectedItem = getItem(position);

			if (mListener != null)
			{
				mListener.onItemSelected((T) selectedItem, view, position);
			}
		}
	}

	/**
	 * This framework callback does not reach Listener.onNothingSelected; only picking row 0 does.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{

	}

	public void setListener(Listener<T> listener)
	{
		mListener = listener;
	}

	public void setSelectResId(int selectResId)
	{
		this.selectResId = selectResId;
	}

	public void setSelected(T item)
	{
		// Only stores the item; it does not move the spinner or call the listener.
		selectedItem = item;
	}

	public void setupSelectDropdownView(View view)
	{
		//>>CUSTOMIZATION: following as in your need.
	}

	public void setupSelectView(View view)
	{
		//>>CUSTOMIZATION: following as in your need.
	}
}
