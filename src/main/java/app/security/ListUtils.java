package app.security;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An unmodifiable copy of a list; the screens call it under three names. */
public final class ListUtils {
    public static <T> List<T> copyOf(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }

    public static <T> List<T> toItems(List<T> list) {
        return copyOf(list);
    }

    public static <T> List<T> toImmutable(List<T> list) {
        return copyOf(list);
    }
}
