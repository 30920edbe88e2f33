package com.norledex.ebanking.dtos;

import java.io.Serializable;

/**
 * The Interface DtoBase.  Marker interface for Dto objects.
 */
public interface DtoBase extends Serializable {
}
