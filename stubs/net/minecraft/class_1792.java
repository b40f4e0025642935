// Stand-in for the game's item (class_1792).
package net.minecraft;

public class class_1792 {
    private final class_5321 key;
    final int maxCount;

    public class_1792(class_1793 settings) {
        key = settings.key;
        maxCount = settings.maxCount;
    }

    /**
     * A fixed result here, whereas the game's default use also handles consumable and equippable
     * items.
     */
    public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        return class_1269.field_5814;
    }

    @Override
    public String toString() { return key.id().toString(); }

    public static class class_1793 {
        private class_5321 key;
        private int maxCount = 64;

        public class_1793 method_63686(class_5321 key) {
            this.key = key;
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }
    }
}
