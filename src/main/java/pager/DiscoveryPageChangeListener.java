package pager;

import androidx.viewpager.widget.ViewPager;

import com.norledex.framework.adapters.BaseFragmentPagerAdapter;
import com.norledex.framework.viewholders.model.BasePagerAdapterCard;
import com.norledex.welcome.discovery.DiscoveryActivity;

/**
 * Keeps the discovery screen's action button on the card in view: once the pager settles on a page
 * (which it also reports at its first layout), the button shows that card's label and leads
 * through the activity's navigation listener.
 */
public final class DiscoveryPageChangeListener implements ViewPager.OnPageChangeListener {
    public final DiscoveryActivity activity;
    public final BaseFragmentPagerAdapter adapter;

    public DiscoveryPageChangeListener(DiscoveryActivity activity, BaseFragmentPagerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionOffset == 0f && positionOffsetPixels == 0) {
            BasePagerAdapterCard card = adapter.getCardItem(position);
            activity.actionButton.setText(card.getActionButtonText());
            activity.actionButton.setOnClickListener(activity.navigationListener);
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
