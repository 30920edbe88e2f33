package com.norledex.edesauthmobile.model
