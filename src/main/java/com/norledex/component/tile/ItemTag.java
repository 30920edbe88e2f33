/*
 * Carries a tile's zero-based adapter position, which onClick reads back.
 */
package com.norledex.component.tile;

public final class ItemTag {
    public int position;
}
