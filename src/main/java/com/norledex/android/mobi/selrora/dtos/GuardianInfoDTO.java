package com.norledex.android.mobi.selrora.dtos;

import java.io.Serializable;

/**
 * The guardian block of the applicant information; nothing reads its content yet.
 */
public class GuardianInfoDTO implements Serializable {
}
