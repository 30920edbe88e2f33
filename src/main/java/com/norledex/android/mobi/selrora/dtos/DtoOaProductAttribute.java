package com.norledex.android.mobi.selrora.dtos;

import com.norledex.android.mobi.selrora.other_modules.ebanking.DtoBase;

/**
 * An attribute of a product in the adjudication request; nothing fills it yet.
 */
public class DtoOaProductAttribute implements DtoBase {
}
