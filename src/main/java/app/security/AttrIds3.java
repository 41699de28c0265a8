/*
 * Holds int constants under attr-prefixed names for other code to read. Each one is a public
 * static final compile-time constant, so javac copies the literal value into every class that
 * reads it, and a changed value only takes effect once those readers are recompiled. Declaration
 * order does not follow numeric order: attr1 is 2130903140 while attr2 is 2130903117. So a name's
 * position says nothing about its value, and neighbouring names need not hold neighbouring values.
 */
package app.security;

/**
 * Declared final so it cannot be subclassed. With no constructor declared, Java supplies a public
 * no-argument one, but instances carry no state because every member is static.
 */
public final class AttrIds3
{
  public static final int attr1 = 2130903140;
  public static final int attr2 = 2130903117;
  public static final int attr3 = 2130903091;
  public static final int attr4 = 2130903098;
  public static final int attr5 = 2130903139;
  public static final int attr6 = 2130903191;
  public static final int attr7 = 2130903204;
  public static final int attr8 = 2130903219;
  public static final int attr9 = 2130903142;
  public static final int attr10 = 2130903141;
  public static final int attr11 = 2130903258;
  public static final int attr12 = 2130903248;
  public static final int attr13 = 2130903263;
  public static final int attr14 = 2130903255;
  public static final int attr15 = 2130903223;
  public static final int attr16 = 2130903254;
  public static final int attr17 = 2130903271;
  public static final int attr18 = 2130903264;
  public static final int attr19 = 2130903267;
  public static final int attr20 = 2130903390;
  public static final int attr21 = 2130903392;
  public static final int attr22 = 2130903422;
  public static final int attr23 = 2130903394;
  public static final int attr24 = 2130903437;
  public static final int attr25 = 2130903393;
  public static final int attr26 = 2130903645;
  public static final int attr27 = 2130903696;
  public static final int attr28 = 2130903699;
  public static final int attr29 = 2130903715;
  public static final int attr30 = 2130903714;
  public static final int attr31 = 2130903709;
  public static final int attr32 = 2130903712;
  public static final int attr33 = 2130903916;
  public static final int attr34 = 2130903783;
  public static final int attr35 = 2130903854;
  public static final int attr36 = 2130903779;
  public static final int attr37 = 2130903954;
  public static final int attr38 = 2130903780;
  public static final int attr39 = 2130903917;
  public static final int attr40 = 2130903918;
  public static final int attr41 = 2130903953;
  public static final int attr42 = 2130903919;
  public static final int attr43 = 2130904004;
  public static final int attr44 = 2130903956;
  public static final int attr45 = 2130903955;
  public static final int attr46 = 2130903979;
  public static final int attr47 = 2130904094;
  public static final int attr48 = 2130904046;
  public static final int attr49 = 2130904058;
  public static final int attr50 = 2130904024;
  public static final int attr51 = 2130904097;
  public static final int attr52 = 2130903957;
  /**
   * Although declared near the end, attr53's value 2130903710 falls between attr31 (2130903709)
   * and attr32 (2130903712), so values are not handed out by declaration position.
   */
  public static final int attr53 = 2130903710;
  public static final int attr54 = 2130903697;
  public static final int attr55 = 2130903536;
}
