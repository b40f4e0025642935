// Stand-in for the game's hit result (class_239).
package net.minecraft;

public class class_239 {
    private final class_243 location;
    private final class_240 kind;

    class_239(class_243 location, class_240 kind) {
        this.location = location;
        this.kind = kind;
    }

    public class_240 method_17783() { return kind; }
    public class_243 method_17784() { return location; }

    public enum class_240 {
        /**
         * The game also has a miss kind.
         */
        field_1332, ENTITY
    }
}
