package com.norledex.services.messagecatalogue;

public final class R {
}
