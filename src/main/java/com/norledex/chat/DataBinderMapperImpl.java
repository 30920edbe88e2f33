/*
 * Maps three layout resource ids to their data-binding classes. getDataBinder translates a
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP into a local constant. It then checks the root
 * view's tag against the expected layout tag before building the binding. getLayoutId does the
 * reverse lookup from tag to resource id via LayoutTagMap, and collectDependencies lists other
 * modules' mappers for the data-binding library to consult on layouts not listed here.
 */
package com.norledex.chat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding4.BindingIdLookup;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYCHATBOT = 1;

  private static final int LAYOUT_LAYOUTCOMPONENTBOTTOMSHEETOPTIONROW = 2;

  private static final int LAYOUT_LAYOUTFRAMEMAINCOORDINATOR = 3;

  /**
   * Keyed by layout resource id; the capacity of 3 matches the three entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norledex.cdi.R.layout.activity_chatbot, LAYOUT_ACTIVITYCHATBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norledex.cdi.R.layout.layout_component_bottom_sheet_option_row, LAYOUT_LAYOUTCOMPONENTBOTTOMSHEETOPTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norledex.cdi.R.layout.layout_frame_main_coordinator, LAYOUT_LAYOUTFRAMEMAINCOORDINATOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an unlisted layout id yields 0, fails the > 0 test and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A recognised layout whose root has no tag cannot be matched against its expected tag, so
      // it throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHATBOT: {
          // The tag must match exactly, including the _0 suffix; any other tag throws
          // IllegalArgumentException rather than building a binding.
          if ("layout/activity_chatbot_0".equals(tag)) {
            return new com.norledex.chat.databinding.ActivityChatbotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chatbot is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPONENTBOTTOMSHEETOPTIONROW: {
          if ("layout/layout_component_bottom_sheet_option_row_0".equals(tag)) {
            return new com.norledex.chat.databinding.LayoutComponentBottomSheetOptionRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_component_bottom_sheet_option_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAMEMAINCOORDINATOR: {
          if ("layout/layout_frame_main_coordinator_0".equals(tag)) {
            // Unlike the other two cases, this binding class comes from the
            // com.norledex.app.databinding package.
            return new com.norledex.app.databinding.LayoutFrameMainCoordinatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_frame_main_coordinator is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, since views[0] is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still falls through to
      // null; only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
    // Unboxes the found resource id, or returns 0 for a tag LayoutTagMap does not list.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = (String) BindingIdLookup.idToName.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below; each call creates fresh instances of
    // all of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norledex.analytics.DataBinderMapperImpl());
    result.add(new com.norledex.android.mobi.banking.DataBinderMapperImpl());
    result.add(new com.norledex.ebanking.DataBinderMapperImpl());
    result.add(new com.norledex.framework.DataBinderMapperImpl());
    result.add(new com.norledex.framework.services.DataBinderMapperImpl());
    result.add(new com.norledex.framework.ui.DataBinderMapperImpl());
    result.add(new com.norledex.libraries.DataBinderMapperImpl());
    result.add(new com.norledex.models.DataBinderMapperImpl());
    result.add(new com.norledex.tools.DataBinderMapperImpl());
    return result;
  }
}
