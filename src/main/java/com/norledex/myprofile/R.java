package com.norledex.myprofile;

public final class R {
}
