/*
 * Defines two story ID prefixes, each with its literal code.
 */
package com.norledex.ebanking.types

enum class StoryIdPrefixType
    (
    val code: String
)
{
    READ("read_"),
    PREVIEWED("previewed_");
}
