/*
 * Base for operations that run against an OooOO0O client. It passes the constant
 * com.google.android.gms.auth.OooO00o.OooO00o.O00000oo to its superclass with the client.
 */
package com.google.android.gms.auth.api.signin.internal;

abstract class Oooo000<R extends com.google.android.gms.common.api.OooOo00> extends com.google.android.gms.common.api.internal.OooO0o<R, OooOO0O> {
   public Oooo000(com.google.android.gms.common.api.OooOO0 client) {
      super(com.google.android.gms.auth.OooO00o.OooO00o.O00000oo, client);
   }
}
