package com.norledex.composeui.utils

/**
 * Width buckets, ordered from narrowest to widest.
 */
enum class WindowSize { Compact, Medium, Expanded }
