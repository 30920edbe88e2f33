/*
 * The three width classes that getWindowSizeClass maps a window width to, from narrowest to
 * widest.
 */
package com.norledex.faq.ui.utils

enum class WindowSize { Compact, Medium, Expanded }
