package com.norledex.app.modules.systemaccess.verifyme;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component; the generated base class casts the
 * component to it to inject fields.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = DigitalAssetFragment.class)
@GeneratedEntryPoint
public interface DigitalAssetFragment_GeneratedInjector {
    void injectDigitalAssetFragment(DigitalAssetFragment digitalAssetFragment);
}
