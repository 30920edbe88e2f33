/*
 * Supplies AppSpacing by forwarding every member to a wrapped implementation, DefaultSpacing
 * unless another is passed.
 */
package com.norledex.theme.spacing

internal class SimpliiSpacing(
    default: AppSpacing = DefaultSpacing(),
) : AppSpacing by default
