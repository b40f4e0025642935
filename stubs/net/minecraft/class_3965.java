// Stand-in for the game's block hit (class_3965).
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_2350 face;

    public class_3965(class_243 location, class_2350 face) {
        super(location, class_240.field_1332);
        this.face = face;
    }

    public class_2350 method_17780() { return face; }
}
