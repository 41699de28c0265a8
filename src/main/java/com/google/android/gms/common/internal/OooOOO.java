package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;

public abstract class OooOOO {

  /**
   * Returned unchanged by O00000Oo(). Nothing in this class reassigns it.
   */
  private static int O00000o0 = 129;

  /**
   * Singleton instance
   */
  private static OooOOO O00000Oo;
  private static final Object O00000oO = new Object();

  /**
   * Creates the shared instance lazily under the lock. It is built from the application context,
   * not from the context passed in.
   */
  public static OooOOO O000000o(Context context) {
    synchronized (O00000oO) {
      if (O00000Oo == null) {
        O00000Oo = new o0000O0O(context.getApplicationContext());
      }
    }
    return O00000Oo;
  }

  public static int O00000Oo() {
    return O00000o0;
  }

  /**
   * Identifies a service to bind to, either by action and package or by component.
   */
  protected static final class OooO00o {
    /**
     * Provider address used for the dynamic intent lookup in O000000o(Context).
     */
    private static final Uri O00000o =
            new Uri.Builder().scheme("content").authority("com.google.android.gms.chimera").build();

    /**
     * The string action of the service this identifier represents. Used for implicit intent creation.
     */
    private final String O00000Oo;

    /**
     * The package name of the service this identifier represents. Used for setting the intent package.
     */
    private final String O000000o;

    /**
     * The component name of the service this identifier represents.
     */
    private final ComponentName O00000oO;

    private final int O0000OOo;

    /**
     * Whether the intent for this identifier is looked up through the Chimera content provider.
     */
    private final boolean O00000o0;

    public OooO00o(String action, String packageName, int flags, boolean useDynamicLookup) {
      this.O00000Oo = oo000o.O000000o(action);
      this.O000000o = oo000o.O000000o(packageName);
      // Identifiers built from an action and a package have no component. toString() and
      // O00000Oo(Context) therefore rely on the action.
      this.O00000oO = null;
      this.O0000OOo = flags;
      this.O00000o0 = useDynamicLookup;
    }

    /**
     * Queries the Chimera content provider for the intent of this identifier's action.
     */
    private final Intent O000000o(Context context) {
      Bundle bundleIn = new Bundle();
      bundleIn.putString("serviceActionBundleKey", this.O00000Oo);

      Bundle bundleOut = null;
      try {
        // An IllegalArgumentException from the provider is caught, and the lookup then yields null
        // instead of failing the bind.
        bundleOut = context.getContentResolver().call(O00000o,
                "serviceIntentCall", // Method
                null, // Optional arg
                bundleIn);
      } catch (IllegalArgumentException exc) {
        String.valueOf(exc).length();
      }

      // A null bundle or a missing response key gives a null intent, which the caller treats as a
      // failed lookup.
      Intent intent = bundleOut == null ? null : (Intent) bundleOut.getParcelable("serviceResponseIntentKey");
      if (intent == null) {
        String valueOf2 = String.valueOf(this.O00000Oo);
        new StringBuilder(valueOf2.length() + 46).append("Dynamic lookup for intent failed for action: ").append(valueOf2);
      }
      return intent;
    }

    public final String O000000o() {
      return O000000o;
    }

    public final int O00000Oo() {
      return O0000OOo;
    }

    /**
     * Creates and returns the Intent for this identifier. For service actions the intent is looked up dynamically
     * if enabled, otherwise an implicit intent set to the package name is returned; for service components a
     * component-only intent is returned.
     */
    public final Intent O00000Oo(Context context) {
      Intent intent;
      if (O00000Oo != null) {
        // Dynamic lookup only runs when it is enabled. If it is disabled or returns null, the code
        // falls through to the implicit intent below.
        intent = O00000o0 ? O000000o(context) : null;
        if (intent == null) {
          // In case dynamic lookup failed, fall back to implicit intent.
          intent = new Intent(O00000Oo).setPackage(this.O000000o);
        }
      } else {
        // Without an action, the intent targets the component alone.
        intent = new Intent().setComponent(O00000oO);
      }
      return intent;
    }

    public final ComponentName O00000o() {
      return O00000oO;
    }

    @Override
    public final boolean equals(Object object) {
      if (object == this) {
        return true;
      } else if (!(object instanceof OooO00o)) {
        return false;
      } else {
        OooO00o serviceIdentifier = (OooO00o) object;
        // Compares the same five fields that hashCode() combines, so equal identifiers hash alike.
        return o00Oo0.O00000Oo(O00000Oo,
                serviceIdentifier.O00000Oo) && o00Oo0.O00000Oo(O000000o, serviceIdentifier.O000000o) && o00Oo0.O00000Oo(O00000oO, serviceIdentifier.O00000oO) && O0000OOo == serviceIdentifier.O0000OOo && O00000o0 == serviceIdentifier.O00000o0;
      }
    }

    @Override
    public final int hashCode() {
      return o00Oo0.O00000oO(this.O00000Oo, this.O000000o, this.O00000oO, this.O0000OOo, this.O00000o0);
    }

    @Override
    public final String toString() {
      // Without an action, the component name is passed to oo000o.O00000oO first and then
      // flattened.
      if (this.O00000Oo == null) {
        oo000o.O00000oO(this.O00000oO);
        return this.O00000oO.flattenToString();
      }
      return this.O00000Oo;
    }
  }

  /**
   * Builds the identifier and passes it to {@link #O000000o(OooO00o, ServiceConnection, String)}.
   */
  public final void O00000o(String action, String packageName, int flags, ServiceConnection conn, String statusMessage, boolean useDynamicLookup) {
    O000000o(new OooO00o(action, packageName, flags, useDynamicLookup), conn, statusMessage);
  }

  /**
   * Binds to the service described by {@code identifier} through the provided service connection.
   */
  protected abstract void O000000o(OooO00o identifier, ServiceConnection conn, String statusMessage);

  protected abstract boolean O00000o0(OooO00o serviceIdentifier, ServiceConnection conn, String statusMessage);
}
