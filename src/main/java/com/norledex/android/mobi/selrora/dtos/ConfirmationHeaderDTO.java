/*
 * Adds no fields: it is TemplateFormItemDTO under its own type, also marked Serializable.
 */
package com.norledex.android.mobi.selrora.dtos;

import java.io.Serializable;

public class ConfirmationHeaderDTO extends TemplateFormItemDTO implements Serializable {
}
