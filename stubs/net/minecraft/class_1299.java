// Stand-in for the game's entity type (class_1299): how to make the entity, its size and key.
package net.minecraft;

public record class_1299<T extends class_1297>(Factory<T> factory, float width, float height, class_5321 key) {
    public T create(class_1937 world) { return factory.create(this, world); }

    @Override
    public String toString() { return key.id().toString(); }

    /** The type is raw, so that a constructor taking a narrower one fits. */
    public interface Factory<T> {
        @SuppressWarnings("rawtypes")
        T create(class_1299 type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final Factory<T> factory;
        private float width, height;

        private class_1300(Factory<T> factory) { this.factory = factory; }

        public static <T extends class_1297> class_1300<T> method_5903(Factory<T> factory, class_1311 group) {
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1300<T> method_27299(int range) { return this; }
        public class_1300<T> method_27300(int interval) { return this; }
        public class_1299<T> method_5905(class_5321 key) { return new class_1299<>(factory, width, height, key); }
    }
}
