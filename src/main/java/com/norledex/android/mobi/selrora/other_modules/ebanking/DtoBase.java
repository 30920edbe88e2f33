package com.norledex.android.mobi.selrora.other_modules.ebanking;

/**
 * Marker interface for data transfer objects.
 */
public interface DtoBase
{
}
