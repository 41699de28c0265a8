/*
 * Tag-based logger that prefixes every message with a bracketed list of parts and formats
 * arguments in the US locale. The constructor finds the lowest priority Log.isLoggable accepts for
 * the tag. d drops messages below that priority, while e always writes.
 */
package com.google.android.gms.common.logging;

import android.util.Log;

import com.google.android.gms.common.internal.OooOOOO;

import java.util.Locale;

public class Logger {
    private final String prefix;
    private final OooOOOO gmsLogger;
    private final String tag;
    private final int minimumPriority;

    public Logger(String tag, String... prefixParts) {
        this(tag, buildPrefix(prefixParts));
    }

    private Logger(String tag, String prefix) {
        this.prefix = prefix;
        this.tag = tag;
        this.gmsLogger = new OooOOOO(tag);
        int i = Log.VERBOSE;
        // Lowest priority that is loggable for the tag, or 8 when none is
        while (true) {
            // Example: a tag set to INFO fails VERBOSE (2) and DEBUG (3), so the loop stops at 4.
            if (Log.ASSERT < i || Log.isLoggable(this.tag, i)) {
                break;
            }
            i++;
        }
        this.minimumPriority = i;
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
            // A comma goes before every part except while only "[" has been written, so ["", "b"]
            // yields "[b] ".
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

    public boolean isLoggable(int priority) {
        return this.minimumPriority <= priority;
    }

    public void e(String format, Object... args) {
        // Writes without checking isLoggable.
        Log.e(this.tag, format(format, args));
    }

    public void d(String format, Object... args) {
        // Nothing is formatted unless DEBUG is loggable for the tag.
        if (isLoggable(Log.DEBUG)) {
            Log.d(this.tag, format(format, args));
        }
    }

    protected String format(String format, Object... args) {
        // Without arguments the text is used unformatted, so a '%' in it stays literal. With
        // arguments, Locale.US fixes number formatting whatever the device locale.
        if (args != null && args.length > 0) {
            format = String.format(Locale.US, format, args);
        }
        return this.prefix.concat(format);
    }
}
