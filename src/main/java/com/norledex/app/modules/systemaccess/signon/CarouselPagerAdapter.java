/*
 * Adapts the carousel item list to a ViewPager, reusing CarouselItemHolder views from the fixed
 * holders array instead of inflating one per page. A slot counts as free when it is empty or its
 * view has no parent, and destroyItem makes that happen by removing the view. Both items and
 * holders must be assigned before the pager asks for pages.
 */
package com.norledex.app.modules.systemaccess.signon;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.norledex.app.R;
import com.norledex.ebanking.models.CarouselItem;

import java.util.ArrayList;

public final class CarouselPagerAdapter extends PagerAdapter {
    public ArrayList<CarouselItem> items;
    public CarouselItemHolder[] holders;

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        CarouselItemHolder carouselItemHolder = (CarouselItemHolder) object;
        carouselItemHolder.onDetach();
        // Removing the view clears its parent, which is what lets instantiateItem pick this slot
        // again.
        container.removeView(carouselItemHolder.itemView);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Reuse the first free or detached holder; fall back to slot 0 when all are in use.
        int slot = 0;
        int i = 0;
        CarouselItemHolder[] carouselItemHolderArr2;
        while (true) {
            carouselItemHolderArr2 = this.holders;
            if (i >= carouselItemHolderArr2.length) {
                break;
            }
            if (carouselItemHolderArr2[i] == null || carouselItemHolderArr2[i].itemView.getParent() == null) {
                slot = i;
                break;
            }
            i++;
        }
        // A slot is inflated only on first use, so at most holders.length page views ever exist.
        if (carouselItemHolderArr2[slot] == null) {
            carouselItemHolderArr2[slot] = new CarouselItemHolder(container, R.layout.holder_systemaccess_signon_carousel);
        }
        carouselItemHolderArr2[slot].itemView.setTag(Integer.valueOf(position));
        View view = carouselItemHolderArr2[slot].itemView;
        // In the fallback to slot 0 the view may still be attached, so it is added only when it
        // has no parent.
        if (view.getParent() == null) {
            container.addView(view);
        }
        carouselItemHolderArr2[slot].onAttach();
        carouselItemHolderArr2[slot].bind(this.items.get(position));
        return carouselItemHolderArr2[slot];
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return ((CarouselItemHolder) object).itemView.equals(view);
    }
}
