/*
 * Holds int string-prefixed compile-time constants for other code to read. Javac copies each value
 * into every class that reads it, so editing a value here has no effect on already compiled
 * readers until they are rebuilt. Declaration order is not numeric: string1 is 2131100414, string4
 * is 2131100413, and string13 (2131100489) is higher than string14 through string20. Code must
 * therefore never compute one name's value from another's by offset.
 */
package app.security;

/**
 * Final, with only static members. The implicit public constructor exists, but an instance holds
 * nothing.
 */
public final class StringIds2
{
  public static final int string1 = 2131100414;
  public static final int string2 = 2131100418;
  public static final int string3 = 2131100420;
  public static final int string4 = 2131100413;
  public static final int string5 = 2131100415;
  public static final int string6 = 2131100421;
  public static final int string7 = 2131100428;
  public static final int string8 = 2131100424;
  public static final int string9 = 2131100423;
  public static final int string10 = 2131100432;
  public static final int string11 = 2131100433;
  public static final int string12 = 2131100438;
  public static final int string13 = 2131100489;
  public static final int string14 = 2131100443;
  public static final int string15 = 2131100453;
  public static final int string16 = 2131100452;
  public static final int string17 = 2131100456;
  public static final int string18 = 2131100459;
  public static final int string19 = 2131100488;
  public static final int string20 = 2131100458;
  public static final int string21 = 2131100490;
  public static final int string22 = 2131100495;
  public static final int string23 = 2131100504;
  public static final int string24 = 2131100503;
  public static final int string25 = 2131100502;
  public static final int string26 = 2131100509;
  public static final int string27 = 2131100506;
  public static final int string28 = 2131100505;
  public static final int string29 = 2131100566;
  public static final int string30 = 2131100511;
  public static final int string31 = 2131100517;
  public static final int string32 = 2131100510;
  public static final int string33 = 2131100567;
  public static final int string34 = 2131100574;
  public static final int string35 = 2131100573;
  public static final int string36 = 2131100569;
  public static final int string37 = 2131100575;
  public static final int string38 = 2131100568;
  public static final int string39 = 2131100607;
  public static final int string40 = 2131100608;
  public static final int string41 = 2131100614;
  public static final int string42 = 2131100610;
  public static final int string43 = 2131100628;
  public static final int string44 = 2131100616;
  public static final int string45 = 2131100629;
  public static final int string46 = 2131100615;
  public static final int string47 = 2131100630;
  public static final int string48 = 2131100655;
  public static final int string49 = 2131100632;
  public static final int string50 = 2131100631;
  public static final int string51 = 2131100654;
  public static final int string52 = 2131100676;
  public static final int string53 = 2131100731;
  public static final int string54 = 2131100703;
  public static final int string55 = 2131100657;
  public static final int string56 = 2131100689;
  public static final int string57 = 2131100688;
  public static final int string58 = 2131100690;
  public static final int string59 = 2131100708;
  public static final int string60 = 2131100719;
  public static final int string61 = 2131100701;
  public static final int string62 = 2131100713;
  public static final int string63 = 2131100730;
  public static final int string64 = 2131100728;
  public static final int string65 = 2131100722;
  public static final int string66 = 2131100742;
  public static final int string67 = 2131100732;
  public static final int string68 = 2131100724;
  public static final int string69 = 2131100739;
  public static final int string70 = 2131100734;
  public static final int string71 = 2131100744;
  public static final int string72 = 2131100743;
  public static final int string73 = 2131100750;
  public static final int string74 = 2131100745;
  /**
   * string75 to string78 are declared last, yet their values fall back among earlier ones. For
   * example, string75 (2131100627) sits just below string43 (2131100628), and string76
   * (2131100518) sits just above string31 (2131100517).
   */
  public static final int string75 = 2131100627;
  public static final int string76 = 2131100518;
  public static final int string77 = 2131100508;
  public static final int string78 = 2131100507;
}
