/*
 * An entry point installed in the fragment component with a single method that injects an
 * IgniteFragment's fields; Hilt_IgniteFragment casts its component to this type to call it.
 */
package com.norledex.android.mobi.banking.modules.web.ignite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = IgniteFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IgniteFragment_GeneratedInjector {
  void injectIgniteFragment(IgniteFragment igniteFragment);
}
