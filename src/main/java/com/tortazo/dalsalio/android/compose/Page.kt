package com.tortazo.dalsalio.android.compose

/** The profiled page that a TMXPage gives its children; unnamed outside any TMXPage. */
data class Page(val name: String = "")
