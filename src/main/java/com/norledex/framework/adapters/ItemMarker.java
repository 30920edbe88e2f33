/*
 * Empty interface that DateItem and IntegerItem implement so both can be handled as one type.
 */
package com.norledex.framework.adapters;

public interface ItemMarker
{

}
