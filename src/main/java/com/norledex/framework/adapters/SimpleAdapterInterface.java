/*
 * Declares one refresh operation; SimpleAdapter implements it by calling notifyDataSetChanged.
 */
package com.norledex.framework.adapters;

public interface SimpleAdapterInterface
{
	void refresh();
}
