/*
 * Spinner adapter over a caller-supplied list that shows each item's text in both the closed
 * spinner and its dropdown. The text is a String item itself or a StringResourceEnum item's string
 * resource, and any other item shows empty. create keeps the two row kinds apart by tagging each
 * inflated view "VIEW" or "DROP", and an optional spinnerSize caps how many items are shown.
 */
package com.norledex.framework.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norledex.framework.R;
import com.norledex.tools.interfaces.StringResourceEnum;
import com.norledex.tools.system.AccessibilityUtils;

import java.util.List;

public class SimpleSpinnerAdapter<T> extends BaseAdapter
{
	// Used as the tag key under which the row kind is stored
	public static final int SIMPLE_SPINNER_ROW_LAYOUT_ID = R.layout.simple_spinner_row;
	protected Integer spinnerSize;
	protected List<T> spinnerItems;
	protected int mainLayoutId;
	protected int dropdownLayoutId;


	public SimpleSpinnerAdapter(List<T> spinnerItems)
	{
		this.spinnerItems = spinnerItems;
		mainLayoutId = R.layout.simple_spinner_row;
		dropdownLayoutId = R.layout.simple_spinner_dropdown_row;


	}

	public View create(View convertView, ViewGroup parent, String identifier, int layoutId)
	{
		// A recycled view is reused only if it was inflated for the same row kind; otherwise a
		// fresh view of layoutId is inflated.
		if (convertView != null && convertView.getTag(SIMPLE_SPINNER_ROW_LAYOUT_ID).equals(identifier))
		{
			return convertView;
		}

		View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
		// The key is a layout resource id because View.setTag(int, Object) accepts only resource
		// ids as keys.
		view.setTag(SIMPLE_SPINNER_ROW_LAYOUT_ID, identifier);
		return view;
	}

	public int findItemPosition(T item)
	{
		return spinnerItems.indexOf(item);
	}

	@Override
	public int getCount()
	{
		int count = spinnerItems.size();

		// spinnerSize caps the count: with 10 items, a size of 3 gives 3, a size of 20 gives 10,
		// and null gives 10.
		if (spinnerSize != null && spinnerSize < count) { return spinnerSize; }
		else { return count; }

	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent)
	{
		View view = create(convertView, parent, "DROP", dropdownLayoutId);
		setupDropdownView(view, getItem(position));
		return view;
	}

	@Override
	public T getItem(int position)
	{
		// -1 and positions past the end give null; any other negative position reaches List.get
		// and throws.
		if (position == -1 || position >= spinnerItems.size())
		{
			return null;
		}
		else
		{
			return spinnerItems.get(position);
		}
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	public List<T> getItems()
	{
		return spinnerItems;
	}

	public Integer getSpinnerSize()
	{
		return spinnerSize;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = create(convertView, parent, "VIEW", mainLayoutId);
		setupView(view, getItem(position));
		return view;
	}

	@Override
	public boolean hasStableIds()
	{
		return false;
	}

	public void setDropdownLayoutId(int dropdownLayoutId)
	{
		this.dropdownLayoutId = dropdownLayoutId;
	}

	public void setItems(List<T> items)
	{
		// Replaces the list reference, so later count and item lookups read the new list.
		spinnerItems = items;
	}

	public void setMainLayoutId(int mainLayoutId)
	{
		this.mainLayoutId = mainLayoutId;
	}

	public void setSpinnerSize(Integer spinnerSize)
	{
		this.spinnerSize = spinnerSize;
	}

	/**
	 * Shows the same text as setupDropdownView and adds a content description that
	 * AccessibilityUtils builds from that text; getDropDownView calls setupDropdownView, so this
	 * runs only where a subclass calls it.
	 */
	public void setupAccessibleDropdownView(View view, T item)
	{
		String text = "";
		if(item instanceof String)
		{
			text = (String) item;
		}
		else if(item instanceof StringResourceEnum)
		{
			Context ctx = view.getContext();
			int selectedStringResId = ((StringResourceEnum) item).getStringResourceId();

			// A resource id of 0 or less, or a missing context, leaves the text empty.
			if(ctx != null && selectedStringResId > 0)
			{
				text = ctx.getString(selectedStringResId);
			}
		}

		TextView textView = view.findViewById(R.id.text);
		textView.setText(text);

		textView.setContentDescription(AccessibilityUtils.toCharactersReadIndividually(text));
	}

	public void setupDropdownView(View view, T item)
	{
		String text = "";
		if(item instanceof String)
		{
			text = (String) item;
		}
		else if(item instanceof StringResourceEnum)
		{
			Context ctx = view.getContext();
			int selectedStringResId = ((StringResourceEnum) item).getStringResourceId();

			if(ctx != null && selectedStringResId > 0)
			{
				text = ctx.getString(selectedStringResId);
			}
		}

		((TextView)view.findViewById(R.id.text)).setText(text);

	}

	public void setupView(View view, T item)
	{
		String text = "";
		if(item instanceof String)
		{
			text = (String) item;
		}
		else if(item instanceof StringResourceEnum)
		{
			Context ctx = view.getContext();
			int selectedStringResId = ((StringResourceEnum) item).getStringResourceId();

			if(ctx != null && selectedStringResId > 0)
			{
				text = ctx.getString(selectedStringResId);
			}
		}

		((TextView)view.findViewById(R.id.text)).setText(text);
		// Also stores the text as the view's plain tag, separate from the keyed tag that create
		// reads.
		view.setTag(text);
	}
}
