/*
 * Optional bind and clear hooks for view holders, both doing nothing by default.
 */
package com.welrolix.convesationui.viewholder.base;

public interface BindableViewHolder {

    default void bind() {}

    default void clear() {}
}
