/*
 * Holds a log tag that must be non-null and at most 23 characters, plus an optional suffix.
 */
package com.google.android.gms.common.internal;

public final class OooOOOO {

  private final String O00000Oo;
  private final String O000000o;

  public OooOOOO(String tag) {
    this(tag, null);
  }

  public OooOOOO(String tag, String tagSuffix) {
    Preconditions.checkNotNull(tag, "log tag cannot be null");
    Preconditions.checkArgument(tag.length() <= 23,
            "tag \"%s\" is longer than the %d character maximum", tag, 23);
    this.O00000Oo = tag;
    // An empty suffix is stored as null, just like a missing one, so both cases look the same
    // afterwards.
    if (tagSuffix != null && tagSuffix.length() > 0) {
      this.O000000o = tagSuffix;
    } else {
      this.O000000o = null;
    }
  }

}
