package com.google.android.gms.common.util;

import java.util.regex.Pattern;

public class o0OoOo0 {
    private static final Pattern O000000o = Pattern.compile("\\$\\{(.*?)\\}");

    // True for null or blank strings.
    public static boolean O00000o0(String str) {
        // trim strips characters up to space, so whitespace-only strings count as blank.
        return str == null || str.trim().isEmpty();
    }
}
