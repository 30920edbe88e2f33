/*
 * Turns layout resource ids into view binding objects for this module's layouts. The static table
 * `layoutIds` first reduces a layout id to a small index. `getDataBinder` then checks the root
 * view's tag to pick the class to build, so one layout can map to a different class for each
 * resource qualifier. `getLayoutId` and `convertBrIdToString` look values up in the `LayoutIdMap`
 * and `DataBindingKeys` tables. `collectDependencies` lists the other modules' mappers, so those
 * modules' layouts can be resolved too.
 */
package com.norledex.welcome;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.welcome.databinding.ActivityWelcomeScreenBindingImpl;
import com.norledex.welcome.databinding.CarouselComponentBindingImpl;
import com.norledex.welcome.databinding.FragmentFirstTimeSignOnBindingImpl;
import com.norledex.welcome.databinding.FragmentForexRatesBindingImpl;
import com.norledex.welcome.databinding.FragmentForexRatesBindingSw600dpImpl;
import com.norledex.welcome.databinding.FragmentNearestBranchBindingImpl;
import com.norledex.welcome.databinding.FragmentOnboardingExistingClientScreenBindingImpl;
import com.norledex.welcome.databinding.FragmentOnboardingNonClientBindingImpl;
import com.norledex.welcome.databinding.FragmentOnboardingWelcomeScreenBindingImpl;
import com.norledex.welcome.databinding.FragmentSignOnFrameBindingFrImpl;
import com.norledex.welcome.databinding.FragmentSignOnFrameBindingImpl;
import com.norledex.welcome.databinding.LayoutSignOnContentBaseBindingImpl;
import com.norledex.welcome.databinding.LayoutSignOnSwitchCardBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to an index from 1 to 11, and the initial capacity matches those
   * 11 entries. The numbering starts at 1 because `SparseIntArray.get` returns 0 for a missing
   * key, so 0 has to mean "not one of these layouts".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(11);

  static {
    layoutIds.put(R.layout.activity_welcome_screen, 1);
    layoutIds.put(R.layout.carousel_component, 2);
    layoutIds.put(R.layout.fragment_first_time_sign_on, 3);
    layoutIds.put(R.layout.fragment_forex_rates, 4);
    layoutIds.put(R.layout.fragment_nearest_branch, 5);
    layoutIds.put(R.layout.fragment_onboarding_existing_client_screen, 6);
    layoutIds.put(R.layout.fragment_onboarding_non_client, 7);
    layoutIds.put(R.layout.fragment_onboarding_welcome_screen, 8);
    layoutIds.put(R.layout.fragment_sign_on_frame, 9);
    layoutIds.put(R.layout.layout_sign_on_content_base, 10);
    layoutIds.put(R.layout.layout_sign_on_switch_card, 11);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module gives 0 here, skips the whole switch and ends in the null return
    // below.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout file variant that was inflated, for example
      // `layout/carousel_component_0`. The tag is read only once the id is known, and a null tag
      // fails right away with a `RuntimeException` rather than falling through to a tag mismatch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_welcome_screen_0".equals(tag)) {
            return new ActivityWelcomeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_screen is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/carousel_component_0".equals(tag)) {
            return new CarouselComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carousel_component is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_first_time_sign_on_0".equals(tag)) {
            return new FragmentFirstTimeSignOnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_time_sign_on is invalid. Received: " + tag);
        }
        // Two variants share this index. With `R.layout.fragment_forex_rates` and tag
        // `layout-sw600dp/fragment_forex_rates_0`, the sw600dp class is built. With tag
        // `layout/fragment_forex_rates_0`, the default class is built. Any other tag throws
        // `IllegalArgumentException` with the tag in the message.
        case  4: {
          if ("layout-sw600dp/fragment_forex_rates_0".equals(tag)) {
            return new FragmentForexRatesBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_forex_rates_0".equals(tag)) {
            return new FragmentForexRatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forex_rates is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_nearest_branch_0".equals(tag)) {
            return new FragmentNearestBranchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nearest_branch is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_onboarding_existing_client_screen_0".equals(tag)) {
            return new FragmentOnboardingExistingClientScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_existing_client_screen is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_onboarding_non_client_0".equals(tag)) {
            return new FragmentOnboardingNonClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_non_client is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_onboarding_welcome_screen_0".equals(tag)) {
            return new FragmentOnboardingWelcomeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_welcome_screen is invalid. Received: " + tag);
        }
        // As with index 4, the tag chooses between the default class and the `fr` qualifier's
        // class for the same layout id.
        case  9: {
          if ("layout/fragment_sign_on_frame_0".equals(tag)) {
            return new FragmentSignOnFrameBindingImpl(component, view);
          }
          if ("layout-fr/fragment_sign_on_frame_0".equals(tag)) {
            return new FragmentSignOnFrameBindingFrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_on_frame is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/layout_sign_on_content_base_0".equals(tag)) {
            return new LayoutSignOnContentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sign_on_content_base is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/layout_sign_on_switch_card_0".equals(tag)) {
            return new LayoutSignOnSwitchCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sign_on_switch_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in `layoutIds`. A known id either returns a binding or
    // throws.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array. For a known id it still
   * requires `views[0]` to carry a tag, but after that check it returns null for every id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag or a tag missing from the map both give 0, the same "unknown" value that
    // `layoutIds` uses.
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = (String) DataBindingKeys.bindingKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each of the 15 dependency mappers is created anew on every call, and the list's initial
   * capacity of 15 matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norledex.analytics.DataBinderMapperImpl());
    result.add(new com.norledex.android.mobi.banking.DataBinderMapperImpl());
    result.add(new com.norledex.biometric.DataBinderMapperImpl());
    result.add(new com.norledex.core.DataBinderMapperImpl());
    result.add(new com.norledex.ebanking.DataBinderMapperImpl());
    result.add(new com.norledex.forex.DataBinderMapperImpl());
    result.add(new com.norledex.framework.DataBinderMapperImpl());
    result.add(new com.norledex.framework.services.DataBinderMapperImpl());
    result.add(new com.norledex.framework.ui.DataBinderMapperImpl());
    result.add(new com.norledex.libraries.DataBinderMapperImpl());
    result.add(new com.norledex.models.DataBinderMapperImpl());
    result.add(new com.norledex.otvc.DataBinderMapperImpl());
    result.add(new com.norledex.tools.DataBinderMapperImpl());
    result.add(new com.norledex.ui.DataBinderMapperImpl());
    return result;
  }
}
