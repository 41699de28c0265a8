/*
 * Immutable holder for two strings, two booleans and an int, all set once in the constructor;
 * package-private getters expose four of the five values.
 */
package com.google.android.gms.common.internal;

public final class o0000O {

  private final String O00000o;
  private final String O000000o;
  private final boolean O00000oO;
  private final int O00000Oo;
  private final boolean O00000o0;

  public o0000O(String packageName, String name, boolean enabled, int version, boolean required) {
    this.O00000o = packageName;
    this.O000000o = name;
    this.O00000oO = enabled;
    this.O00000Oo = version;
    this.O00000o0 = required;
  }

  final String O000000o() {
    return O000000o;
  }

  /**
   * Returns the packageName argument, which is stored in field O00000o, not in O00000Oo.
   */
  final String O00000Oo() {
    return O00000o;
  }

  final boolean O00000o0() {
    return O00000o0;
  }

  /**
   * Returns the version argument, which is stored in field O00000Oo.
   */
  final int O00000oO() {
    return O00000Oo;
  }
}
