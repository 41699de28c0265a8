/*
 * Object helpers: null-safe equality, a varargs hash, and a builder for toString text of the form
 * SimpleName{a=1, b=2}.
 */
package com.google.android.gms.common.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class o00Oo0 {

    /**
     * Collects name=value entries for one object. Entries keep insertion order, and a name added
     * twice appears twice.
     */
    public static final class OooO00o {
        private final Object O00000oO;
        private final List<String> O000000o;

        private OooO00o(Object obj) {
            // A null target is rejected at once, because toString needs its class.
            this.O00000oO = Preconditions.checkNotNull(obj);
            this.O000000o = new ArrayList<>();
        }

        // Adds a "name=value" entry.
        public final OooO00o O00000o0(String name, Object value) {
            String checkedName = Preconditions.checkNotNull(name);
            // String.valueOf turns a null value into the text "null", so only the name must be
            // non-null.
            String valueText = String.valueOf(value);
            this.O000000o.add(new StringBuilder(String.valueOf(checkedName).length() + 1 + valueText.length()).append(checkedName).append("=").append(valueText).toString());
            return this;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder(100);
            // For a Foo with entries a=1 and b=x the result is Foo{a=1, b=x}; with no entries it
            // is Foo{}.
            sb.append(this.O00000oO.getClass().getSimpleName());
            sb.append('{');
            int size = this.O000000o.size();
            for (int i = 0; i < size; i++) {
                sb.append(this.O000000o.get(i));
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            sb.append('}');
            return sb.toString();
        }
    }

    public static boolean O00000Oo(Object a, Object b) {
        // True for the same reference, including both null. Otherwise it uses a's equals, so a
        // null a with a non-null b gives false.
        return a == b || (a != null && a.equals(b));
    }

    public static OooO00o O00000o(Object obj) {
        return new OooO00o(obj);
    }

    public static int O00000oO(Object... objects) {
        // Gives equal results for equal argument lists, as Arrays.hashCode does; a null array
        // gives 0.
        return Arrays.hashCode(objects);
    }
}
