/*
 * Plain holder for a layout's size, animation axis and expanded flag.
 */
package com.norledex.framework.views;

import privodex.Dimensions;

public final class CollapsibleState {
    public Dimensions size;
    public AnimatedCollapsibleLayout.Axis axis;
    public boolean expanded;
}
