/*
 * Produces an ObjectMapper from its single input, a Moshi instance. get() reads the Moshi provider
 * and hands the result to newInstance, which calls the constructor, so every get() yields a new
 * ObjectMapper.
 */
package com.norledex.android.mobi.banking.base.data;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ObjectMapper_Factory implements Factory<ObjectMapper>
{
    public final Provider<Moshi> moshiProvider;
    
    public ObjectMapper_Factory(final Provider<Moshi> moshiProvider) {
        this.moshiProvider = moshiProvider;
    }
    
    public static ObjectMapper_Factory create(final Provider<Moshi> provider) {
        return new ObjectMapper_Factory(provider);
    }
    
    /**
     * Lets code build an ObjectMapper without the provider machinery when it already holds a Moshi
     * instance.
     */
    public static ObjectMapper newInstance(final Moshi moshi) {
        return new ObjectMapper(moshi);
    }
    
    @Override
    public ObjectMapper get() {
        return newInstance(this.moshiProvider.get());
    }
}
