/*
 * Builds text like ClassName{name=value, ...} from fields kept in a singly linked list. head is an
 * empty sentinel whose next is the first field. tail points at the last node, so addField appends
 * in constant time and output keeps insertion order.
 */
package app.helper;

import java.util.Arrays;

public final class ToStringHelper {
    public final String className;
    public final ValueHolder head = new ValueHolder();
    public ValueHolder tail = head;

    public ToStringHelper(String className) {
        this.className = className;
    }

    public void addField(String value, String name) {
        ValueHolder valueHolder = new ValueHolder();
        tail.next = valueHolder;
        tail = valueHolder;
        valueHolder.value = value;
        valueHolder.name = name;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(32).append(className)
                .append('{');
        String separator = "";
        for (ValueHolder current = head.next; current != null; current = current.next) {
            Object value = current.value;
            builder.append(separator);
            // Empty only before the first field, so commas go between entries and never lead.
            separator = ", ";
            String name = current.name;
            // A null name prints the bare value without "name=".
            if (name != null) {
                builder.append(name).append('=');
            }
            if (value != null && value.getClass()
                    .isArray()) {
                // Wrapping in a one-element Object[] lets deepToString handle primitive and nested
                // arrays alike; the substring drops the outer brackets, so int[]{1, 2} gives "[[1,
                // 2]]" and then "[1, 2]".
                String arrayStr = Arrays.deepToString(new Object[] {value});
                builder.append(arrayStr, 1, arrayStr.length() - 1);
            } else {
                builder.append(value);
            }
        }
        return builder.append('}')
                .toString();
    }

    public static final class ValueHolder {
        public String name;
        public Object value;
        public ValueHolder next;
    }
}
