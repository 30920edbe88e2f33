/*
 * Fetches autocomplete suggestions for a phrase from the account's conversation API and turns each
 * one into styled text. produce builds the request from the account's URI, id and API key, hands
 * it to the shared DataManager, and answers through onReady from both callback branches. Each
 * suggestion passes through parseResponse to ResultFormatter.formatResult, which splits the
 * suggestion text into tagged words and bolds the starred ones the user has not typed.
 */
package com.welrolix.convesationui.structure.providers

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log

import com.welrolix.nanoengine.bot.BotAccount
import sdk.core.bot.response.AutocompleteResponse
import com.welrolix.sdkcore.utils.ChatError
import com.welrolix.sdkcore.utils.network.HttpResponse
import com.welrolix.sdkcore.utils.network.ResponseCallback

import com.welrolix.sdkcore.utils.data.DataManager
import com.welrolix.sdkcore.utils.network.createRequest

import java.lang.reflect.Type

class AutocompleteBot(var account: BotAccount): AutocompleteSource {

    /**
     * Read on every produce call, so a change applies to the next request.
     */
    var maxResults = 3

    internal fun parseResponse(response: AutocompleteResponse): List<Spannable> =
        response.suggestions.map{
            // A trailing double quote is stripped from the article id before it reaches the
            // formatter.
            ResultFormatter.formatResult(response.query, it.text, it.articleId.removeSuffix("\""))
        }

    override fun produce(phrase: String, onReady: (AutocompleteResults?) -> Unit) {
        val dataManager = DataManager.instance

        dataManager.fetchData(createRequest(account.uriBuilder().apply {
            appendEncodedPath("api/conversation/v1/autoComplete")
            appendQueryParameter("id", account.info.id)
            appendQueryParameter("text", phrase)
            appendQueryParameter("maxResults", "${maxResults}")
            appendQueryParameter("verbose", "true")
        }, account.apiKey), object : ResponseCallback<AutocompleteResponse>{

            // Errors still yield results carrying the phrase and an empty list, so the caller gets
            // an answer from either branch.
            override fun onError(error: ChatError) {
                Log.e("AutocompleteBot", "failed to fetch results for $phrase")
                onReady(AutocompleteResults(phrase, emptyList(), error))
            }

            override fun onResponse(response: HttpResponse<AutocompleteResponse>) {
                val data = response.data
                onReady(if (data != null){
                    AutocompleteResults(phrase, parseResponse(data) )
                } else {
                    // A successful reply without a body is reported as an error with no
                    // suggestions.
                    AutocompleteResults(phrase, emptyList(), ChatError("Empty response","Autocomplete results came empty"))

                })
            }

            override val type: Type
                get() = AutocompleteResponse::class.java

            override val typeAdapter: Any?
                get() = null

        })
    }

    companion object ResultFormatter{
        fun formatResult(query: String, text: String, articleId: String = "0"): Spannable {
            val spannable: SpannableStringBuilder = SpannedArticle(articleId)
            // Example: query "reset my password" with text "how,x|reset*,*|pin*,*" gives "how
            // reset pin" with only pin bold, because reset is starred but already typed and how
            // has no star.
            val queryTokens: Array<String> = query.split("""\s+""".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var tokens: Array<String>
            val tokenizedTags = text.split("""\|""".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            for(i in tokenizedTags.indices){
                tokens = tokenizedTags[i].split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                var phrase = tokens[0]
                // Only the last comma-separated token marks a word as starred; the match against
                // query tokens is exact and case-sensitive.
                val color = if (tokens[tokens.size - 1].startsWith("*")){
                    phrase = phrase.removeSuffix("*")
                    if (queryTokens.contains(phrase)){
                        Typeface.NORMAL
                    } else
                        Typeface.BOLD
                } else Typeface.NORMAL

                phrase += if (i < (tokenizedTags.size - 1)) " " else ""
                // Each append attaches its own StyleSpan to just that word.
                spannable.append(phrase, StyleSpan(color), 0)
            }

            return spannable
        }
    }
}
