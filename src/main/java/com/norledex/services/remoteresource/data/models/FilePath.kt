package com.norledex.services.remoteresource.data.models
