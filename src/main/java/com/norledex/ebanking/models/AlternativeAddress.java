package com.norledex.ebanking.models;

/**
 * An address the validation service suggests in place of the one entered; same fields as Address.
 */
public class AlternativeAddress extends Address {
}
