package com.norledex.theme.tokens

/**
 * Color tokens.
 */
object CIBCColorTokens
