package com.norledex.alerts.ui
