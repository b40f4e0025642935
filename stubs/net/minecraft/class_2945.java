// Stand-in for the game's data tracker (class_2945): an entity's tracked values by key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    final Map<class_2940<?>, Object> values = new HashMap<>();

    /**
     * Ignores owner and kind, which the game uses to number keys.
     */
    public static <T> class_2940<T> method_12791(Class<?> owner, class_2943<T> kind) { return new class_2940<>(); }
    public <T> void method_12778(class_2940<T> key, T value) { values.put(key, value); }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) { return (T) values.get(key); }

    public class class_9222 {
        public <T> class_9222 method_56912(class_2940<T> key, T value) {
            values.put(key, value);
            return this;
        }
    }
}
