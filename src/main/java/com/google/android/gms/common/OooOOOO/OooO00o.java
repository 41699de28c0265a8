package com.google.android.gms.common.OooOOOO;

import android.util.Log;

import com.google.android.gms.common.internal.OooOOOO;

import java.util.Locale;

public class OooO00o {
    private final String O00000Oo;
    private final OooOOOO O00000o;
    private final String O00000o0;
    private final int O000000o;

    public OooO00o(String tag, String... prefixParts) {
        this(tag, buildPrefix(prefixParts));
    }

    private OooO00o(String tag, String prefix) {
        this.O00000Oo = prefix;
        this.O00000o0 = tag;
        this.O00000o = new OooOOOO(tag);
        // Android log priorities run from 2 (VERBOSE) to 7 (ASSERT), so the scan starts at the
        // lowest one.
        int i = 2;
        // Lowest priority that is loggable for the tag, or 8 when none is
        while (true) {
            if (7 < i || Log.isLoggable(this.O00000o0, i)) {
                break;
            }
            i++;
        }
        this.O000000o = i;
    }

    // "[a,b] " built from the parts, or "" when there are none
    private static String buildPrefix(String[] prefixParts) {
        String prefix;
        if (prefixParts.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        for (String part : prefixParts) {
            // A comma goes in only once something follows the '['. Parts ("a","b") give "[a,b] ",
            // but an empty first part adds nothing, so ("","b") gives "[b] ".
            if (sb.length() > 1) {
                sb.append(",");
            }
            sb.append(part);
        }
        sb.append(']');
        sb.append(' ');
        prefix = sb.toString();
        return prefix;
    }

    /**
     * True for any priority at or above the lowest loggable one. If that level is 4, a priority of
     * 3 is refused.
     */
    public boolean O00000o0(int priority) {
        return this.O000000o <= priority;
    }

    public void O000000o(String format, Object... args) {
        Log.e(this.O00000o0, O00000oO(format, args));
    }

    public void O00000o0(String format, Object... args) {
        // 3 is the DEBUG priority, so nothing is formatted unless DEBUG is loggable for the tag.
        if (O00000o0(3)) {
            Log.d(this.O00000o0, O00000oO(format, args));
        }
    }

    /**
     * With no arguments the format is never parsed, so a bare '%' is safe. Locale.US keeps number
     * text the same on every device.
     */
    protected String O00000oO(String format, Object... args) {
        if (args != null && args.length > 0) {
            format = String.format(Locale.US, format, args);
        }
        return this.O00000Oo.concat(format);
    }
}
