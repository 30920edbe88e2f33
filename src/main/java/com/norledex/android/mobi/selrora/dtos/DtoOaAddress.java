package com.norledex.android.mobi.selrora.dtos;

import com.norledex.android.mobi.selrora.other_modules.ebanking.DtoBase;

/**
 * An address of the applicant in the open account request; nothing fills it yet.
 */
public class DtoOaAddress implements DtoBase {
}
