/*
 * Chunk size, in bytes, used when copying a byte channel into a file.
 */
package com.norledex.services.remoteresource.utils

internal const val BUFFER_SIZE = 8192
