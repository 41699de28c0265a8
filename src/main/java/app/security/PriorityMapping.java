/*
 * Maps three datatransport Priority values to small ints and back, using two static tables filled
 * once when the class loads.
 */
package app.security;

import android.util.SparseArray;

import java.util.EnumMap;
import com.google.android.datatransport.Priority;

public final class PriorityMapping {
    private static SparseArray<Priority> priorityByValue = new SparseArray<>();
    private static EnumMap<Priority, Integer> valueByPriority = new EnumMap<>(Priority.class);

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        // The reverse table is built from the forward one, so each Priority's int stays the same
        // in both directions: HIGHEST maps to 2, and fromValue(2) returns HIGHEST.
        for (Priority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority).intValue(), priority);
        }
    }

    public static int toValue(Priority priority) {
        Integer value = valueByPriority.get(priority);
        if (value != null) {
            return value.intValue();
        }
        // This is reached for any Priority not among the three registered, including null, because
        // EnumMap.get(null) returns null.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + String.valueOf(priority));
    }

    public static Priority fromValue(int value) {
        Priority priority = priorityByValue.get(value);
        if (priority != null) {
            return priority;
        }
        // Any int other than 0, 1 or 2, such as 3, throws here.
        throw new IllegalArgumentException("Unknown Priority for value " + value);
    }
}
