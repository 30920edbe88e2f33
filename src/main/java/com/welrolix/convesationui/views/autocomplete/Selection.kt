/*
 * Describes a chosen suggestion: its article id, its displayed text, and a function that takes an
 * id and hands the Article, or null, to a callback.
 */
package com.welrolix.convesationui.views.autocomplete

import android.text.Spannable

import com.welrolix.convesationui.fragments.Article

data class Selection(val articleId: String,
                     val selected: Spannable,
                     val getArticle: (id_: String, callback_: (Article?) -> Unit) ->
                         Unit)
