/*
 * Hilt entry point installed in the fragment component. Hilt_AutoReverseFranchisingFragment.inject
 * casts the component to this interface and calls it once to fill the fragment's injected fields.
 */
package com.norledex.android.mobi.banking.modules.web.autoreversefranchising;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoReverseFranchisingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AutoReverseFranchisingFragment_GeneratedInjector {
  void injectAutoReverseFranchisingFragment(
      AutoReverseFranchisingFragment autoReverseFranchisingFragment);
}
