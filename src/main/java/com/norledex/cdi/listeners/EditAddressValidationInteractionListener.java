/*
 * Callback that receives the index of a chosen address row and a weak reference to that row's
 * radio view.
 */
package com.norledex.cdi.listeners;

import com.norledex.framework.views.component.RadioSelectableComponentView;

import java.lang.ref.WeakReference;

public interface EditAddressValidationInteractionListener {

    void onAddressSelected(int index, WeakReference<RadioSelectableComponentView> selectedAddressView);
}
