package com.google.android.gms.auth.OooO00o;

// Options of the proxy API; it carries none.
public final class OooO0OO implements com.google.android.gms.common.api.Api.ApiOptions.Optional {
}
