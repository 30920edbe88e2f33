package com.braze.location;

public final class R {

}
