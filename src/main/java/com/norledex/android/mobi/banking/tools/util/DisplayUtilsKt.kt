package com.norledex.android.mobi.banking.tools.util
