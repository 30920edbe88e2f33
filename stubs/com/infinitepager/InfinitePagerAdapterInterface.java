// Stand-in for the infinite view pager library (not served by the registry): an adapter that loops
// over its real pages.
package com.infinitepager;

public interface InfinitePagerAdapterInterface {
    int getRealCount();
}
