/*
 * Lists the two title alignments a component can use, START or CENTER.
 */
package com.norledex.composeui.components

enum class TitleAlignment {
    START,
    CENTER
}
