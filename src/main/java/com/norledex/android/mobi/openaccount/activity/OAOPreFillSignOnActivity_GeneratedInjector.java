/*
 * Entry point installed in the activity component; inject() in the Hilt base activity casts the
 * component to this type to fill an OAOPreFillSignOnActivity's fields.
 */
package com.norledex.android.mobi.openaccount.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = OAOPreFillSignOnActivity.class)
@GeneratedEntryPoint
public interface OAOPreFillSignOnActivity_GeneratedInjector {
    void injectOAOPreFillSignOnActivity(OAOPreFillSignOnActivity activity);
}
