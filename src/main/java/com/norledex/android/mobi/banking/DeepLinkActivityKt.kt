package com.norledex.android.mobi.banking
