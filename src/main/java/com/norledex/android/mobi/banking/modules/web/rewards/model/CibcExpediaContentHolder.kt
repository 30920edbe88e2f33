package com.norledex.android.mobi.banking.modules.web.rewards.model

/**
 * Model Class for Rewards Expedia Content Holder
 */
data class CibcExpediaContentHolder(val cibcExpediaContent: CibcExpediaContent? = null)
