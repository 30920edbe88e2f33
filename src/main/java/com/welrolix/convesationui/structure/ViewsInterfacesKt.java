/*
 * Sentinel constants marking the absence of a color, resource or size.
 */
package com.welrolix.convesationui.structure;

public final class ViewsInterfacesKt {
    public static final int NoneColor = -666;
    public static final int NoneRes = -1;
    public static final int NoneSize = -1;
}
