/*
 * Maps this module's layout resources to their generated data-binding classes for the Android data
 * binding runtime. A static table turns each layout resource id into a small index from 1 to 9.
 * getDataBinder looks up that index, checks the root view's tag against the layout's expected tag
 * and builds the matching binding. getLayoutId goes the other way, from a tag to a resource id,
 * through a separate map, and convertBrIdToString resolves binding property ids through
 * BindingKeys. collectDependencies lists the mappers of other modules for the runtime to consult
 * as well.
 */
package com.norledex.otvc;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding8.BindingKeys;

import com.norledex.otvc.databinding.FragmentOtvcForgotPasswordValidationBindingImpl;
import com.norledex.otvc.databinding.FragmentOtvcRegisterPushBindingImpl;
import com.norledex.otvc.databinding.FragmentOtvcRegisterPushInformationBindingImpl;
import com.norledex.otvc.databinding.FragmentOtvcRegisterPushNicknameSecurityhubBindingImpl;
import com.norledex.otvc.databinding.FragmentOtvcValidationBindingImpl;
import com.norledex.otvc.databinding.FragmentOtvcValidationPushBindingImpl;
import com.norledex.otvc.databinding.LayoutOtvcRegisterPushRegisteredDeviceRowBindingImpl;
import com.norledex.otvc.databinding.LayoutOtvcVerificationBlockBindingImpl;
import com.norledex.otvc.databinding.StubOtvcContactMethodBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so the indexes start at 1 and 0 means the
   * layout is not one of this module's nine.
   */
  public static final SparseIntArray layoutIdIndexes = new SparseIntArray(9);

  static {
    layoutIdIndexes.put(R.layout.fragment_otvc_forgot_password_validation, 1);
    layoutIdIndexes.put(R.layout.fragment_otvc_register_push, 2);
    layoutIdIndexes.put(R.layout.fragment_otvc_register_push_information, 3);
    layoutIdIndexes.put(R.layout.fragment_otvc_register_push_nickname_securityhub, 4);
    layoutIdIndexes.put(R.layout.fragment_otvc_validation, 5);
    layoutIdIndexes.put(R.layout.fragment_otvc_validation_push, 6);
    layoutIdIndexes.put(R.layout.layout_otvc_register_push_registered_device_row, 7);
    layoutIdIndexes.put(R.layout.layout_otvc_verification_block, 8);
    layoutIdIndexes.put(R.layout.stub_otvc_contact_method, 9);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the resource id of fragment_otvc_validation gives 5, while an id from another
    // module gives 0, skips the switch and reaches the null return.
    int localizedLayoutId = layoutIdIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against its expected tag, so this
      // is an error instead of a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the tag ending in "_0" is accepted. Any other tag for a known layout throws
          // instead of returning null, so a view that does not match its layout id fails at once.
          if ("layout/fragment_otvc_forgot_password_validation_0".equals(tag)) {
            return new FragmentOtvcForgotPasswordValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otvc_forgot_password_validation is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_otvc_register_push_0".equals(tag)) {
            return new FragmentOtvcRegisterPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otvc_register_push is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_otvc_register_push_information_0".equals(tag)) {
            return new FragmentOtvcRegisterPushInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otvc_register_push_information is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_otvc_register_push_nickname_securityhub_0".equals(tag)) {
            return new FragmentOtvcRegisterPushNicknameSecurityhubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otvc_register_push_nickname_securityhub is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_otvc_validation_0".equals(tag)) {
            return new FragmentOtvcValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otvc_validation is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_otvc_validation_push_0".equals(tag)) {
            return new FragmentOtvcValidationPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otvc_validation_push is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/layout_otvc_register_push_registered_device_row_0".equals(tag)) {
            return new LayoutOtvcRegisterPushRegisteredDeviceRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_otvc_register_push_registered_device_row is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/layout_otvc_verification_block_0".equals(tag)) {
            return new LayoutOtvcVerificationBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_otvc_verification_block is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/stub_otvc_contact_method_0".equals(tag)) {
            return new StubOtvcContactMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stub_otvc_contact_method is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout id is not in this module's table, which lets the caller look
    // elsewhere.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is
    // always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdIndexes.get(layoutId);
    // For a known layout only the first view's tag is checked. No binding is ever built from an
    // array here, so the method returns null whenever it does not throw.
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers only need to test for 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = OtvcLayoutTagMap.layoutIdByTag.get(tag);
    // The null check comes before unboxing, so a tag missing from the map returns 0 instead of
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The name comes straight from the shared BindingKeys table, cast to String, with no fallback
    // of its own.
    String tmpVal = (String) BindingKeys.propertyNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 11 matches the eleven mappers added below. Each call builds a new list and new
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norledex.analytics.DataBinderMapperImpl());
    result.add(new com.norledex.android.mobi.banking.DataBinderMapperImpl());
    result.add(new com.norledex.biometric.DataBinderMapperImpl());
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
