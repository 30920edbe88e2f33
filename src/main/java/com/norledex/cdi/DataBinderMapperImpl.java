/*
 * Maps an inflated view to the data binding object for one of ten layouts in this package. A
 * static SparseIntArray turns each layout resource id into a local number from 1 to 10.
 * getDataBinder switches on that number and checks the root view's tag string before building the
 * matching binding class. Layout ids missing from the table give null, while collectDependencies
 * supplies the mappers of other packages. Variable names and tag-to-layout lookups are read from
 * the shared maps BindingVariableNames.variableNames and LayoutIdMap.layoutIds.
 */
package com.norledex.cdi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.cdi.databinding.ActivityClientdataintegrityBindingImpl;
import com.norledex.cdi.databinding.FragmentClientdataintegrityDetailsBindingImpl;
import com.norledex.cdi.databinding.FragmentSystemaccessMyprofileAlternateAddressBindingImpl;
import com.norledex.cdi.databinding.FragmentSystemaccessMyprofileDetailsBindingImpl;
import com.norledex.cdi.databinding.FragmentSystemaccessMyprofileEditAddressBindingImpl;
import com.norledex.cdi.databinding.FragmentSystemaccessMyprofileEditAddressValidationBindingImpl;
import com.norledex.cdi.databinding.FragmentSystemaccessMyprofileEditEmailAddressBindingImpl;
import com.norledex.cdi.databinding.FragmentSystemaccessMyprofileEditEmploymentDetailsBindingImpl;
import com.norledex.cdi.databinding.FragmentSystemaccessMyprofileEditPhoneNumbersBindingImpl;
import com.norledex.cdi.databinding.LayoutFrameClientdataintegrityBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.bindings.BindingVariableNames;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout id, valued by a local case number, with a capacity of 10 for the ten entries
   * below. Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout is not handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);
  
  static {
    // Each number put here must have a matching case in getDataBinder's switch. A number without a
    // case would pass the positive check and then fall through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clientdataintegrity, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clientdataintegrity_details, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_systemaccess_myprofile_alternate_address, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_systemaccess_myprofile_details, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_systemaccess_myprofile_edit_address, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_systemaccess_myprofile_edit_address_validation, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_systemaccess_myprofile_edit_email_address, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_systemaccess_myprofile_edit_employment_details, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_systemaccess_myprofile_edit_phone_numbers, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_frame_clientdataintegrity, 10);
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent compone, View view, int internalLayoutId) {
    // For example, R.layout.fragment_systemaccess_myprofile_details gives 4, while a layout id not
    // in the table gives 0 and the method returns null at its end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalLayoutId);
    if (localizedLayoutId > 0) {
      // The root view's tag records which layout file was inflated. Only the variant whose tag
      // ends in "_0" is accepted for each layout.
      Object tag = view.getTag();
      if (tag != null) {
        // In every case, a matching tag yields the binding for that layout. Any other tag throws
        // IllegalArgumentException naming the expected layout and the tag received, so a view is
        // never bound with the wrong class.
        switch (localizedLayoutId) {
          case 1:
            if ("layout/activity_clientdataintegrity_0".equals(tag))
              return new ActivityClientdataintegrityBindingImpl(compone, view); 
            throw new IllegalArgumentException("The tag for activity_clientdataintegrity is invalid. Received: " + tag);
          case 2:
            if ("layout/fragment_clientdataintegrity_details_0".equals(tag))
              return new FragmentClientdataintegrityDetailsBindingImpl(compone, view); 
            throw new IllegalArgumentException("The tag for fragment_clientdataintegrity_details is invalid. Received: " + tag);
          case 3:
            if ("layout/fragment_systemaccess_myprofile_alternate_address_0".equals(tag))
              return new FragmentSystemaccessMyprofileAlternateAddressBindingImpl(compone, view); 
            throw new IllegalArgumentException("The tag for fragment_systemaccess_myprofile_alternate_address is invalid. Received: " + tag);
          case 4:
            if ("layout/fragment_systemaccess_myprofile_details_0".equals(tag))
              return new FragmentSystemaccessMyprofileDetailsBindingImpl(compone, view); 
            throw new IllegalArgumentException("The tag for fragment_systemaccess_myprofile_details is invalid. Received: " + tag);
          case 5:
            if ("layout/fragment_systemaccess_myprofile_edit_address_0".equals(tag))
              return new FragmentSystemaccessMyprofileEditAddressBindingImpl(compone, view); 
            throw new IllegalArgumentException("The tag for fragment_systemaccess_myprofile_edit_address is invalid. Received: " + tag);
          case 6:
            if ("layout/fragment_systemaccess_myprofile_edit_address_validation_0".equals(tag))
              return new FragmentSystemaccessMyprofileEditAddressValidationBindingImpl(compone, view); 
            throw new IllegalArgumentException("The tag for fragment_systemaccess_myprofile_edit_address_validation is invalid. Received: " + tag);
          case 7:
            if ("layout/fragment_systemaccess_myprofile_edit_email_address_0".equals(tag))
              return new FragmentSystemaccessMyprofileEditEmailAddressBindingImpl(compone, view); 
            throw new IllegalArgumentException("The tag for fragment_systemaccess_myprofile_edit_email_address is invalid. Received: " + tag);
          case 8:
            if ("layout/fragment_systemaccess_myprofile_edit_employment_details_0".equals(tag))
              return new FragmentSystemaccessMyprofileEditEmploymentDetailsBindingImpl(compone, view); 
            throw new IllegalArgumentException("The tag for fragment_systemaccess_myprofile_edit_employment_details is invalid. Received: " + tag);
          case 9:
            if ("layout/fragment_systemaccess_myprofile_edit_phone_numbers_0".equals(tag))
              return new FragmentSystemaccessMyprofileEditPhoneNumbersBindingImpl(compone, view); 
            throw new IllegalArgumentException("The tag for fragment_systemaccess_myprofile_edit_phone_numbers is invalid. Received: " + tag);
          case 10:
            if ("layout/layout_frame_clientdataintegrity_0".equals(tag))
              return new LayoutFrameClientdataintegrityBindingImpl(compone, view); 
            throw new IllegalArgumentException("The tag for layout_frame_clientdataintegrity is invalid. Received: " + tag);
        } 
        // Reached only when the number is positive but matches no case, which the table's entries
        // 1 to 10 do not produce.
        return null;
      } 
      // A layout that is in the table but whose root view has no tag fails here rather than
      // returning null.
      throw new RuntimeException("view must have a tag");
    } 
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent compone, View[] view, int internalLayoutId) {
    // This multi-root variant builds no binding for any layout. It only throws when the array is
    // non-empty, the layout is in the table, and the first view has no tag. A null or empty array
    // skips the check and returns null.
    if (view != null && view.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(internalLayoutId) > 0 && view[0].getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below. New instances are created on each
    // call, so no state is shared between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norledex.analytics.DataBinderMapperImpl());
    result.add(new com.norledex.android.mobi.banking.DataBinderMapperImpl());
    result.add(new com.norledex.ebanking.DataBinderMapperImpl());
    result.add(new com.norledex.framework.DataBinderMapperImpl());
    result.add(new com.norledex.framework.services.DataBinderMapperImpl());
    result.add(new com.norledex.framework.ui.DataBinderMapperImpl());
    result.add(new com.norledex.libraries.DataBinderMapperImpl());
    result.add(new com.norledex.tools.DataBinderMapperImpl());
    return result;
  }
  
  @Override
  public String convertBrIdToString(int localId) {
    // Looks up a binding variable's name by its numeric id. The cast assumes the map holds
    // strings, and the result is returned unchecked even when the id is absent.
    String tmpVar = (String) BindingVariableNames.variableNames.get(localId);
    return tmpVar;
  }
  
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read. A tag that is not a key also gives 0, the same
    // "unknown layout" value the lookup table uses.
    if (tag == null)
      return 0; 
    Integer tmpVar = (Integer) LayoutIdMap.layoutIds.get(tag);
    return (tmpVar == null) ? 0 : tmpVar.intValue();
  }
}
