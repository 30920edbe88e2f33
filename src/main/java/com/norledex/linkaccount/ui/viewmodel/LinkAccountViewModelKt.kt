package com.norledex.linkaccount.ui.viewmodel
