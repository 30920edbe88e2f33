// Stand-in for the infinite view pager library (not served by the registry): wraps an adapter so that
// its pages repeat without end; page n shows the wrapped adapter's page n modulo its count. In one-item
// mode a single page does not repeat.
package com.infinitepager;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class InfinitePagerAdapter extends PagerAdapter implements InfinitePagerAdapterInterface {
    private final PagerAdapter adapter;
    private boolean oneItemMode;

    public InfinitePagerAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    public void setOneItemMode() {
        oneItemMode = true;
        notifyDataSetChanged();
    }

    @Override
    public int getRealCount() {
        return adapter.getCount();
    }

    @Override
    public int getCount() {
        int realCount = getRealCount();
        if (realCount == 0 || (oneItemMode && realCount == 1)) {
            return realCount;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return adapter.instantiateItem(container, position % getRealCount());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        adapter.destroyItem(container, position % getRealCount(), object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        adapter.startUpdate(container);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        adapter.finishUpdate(container);
    }

    @Override
    public Parcelable saveState() {
        return adapter.saveState();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        adapter.restoreState(state, loader);
    }
}
