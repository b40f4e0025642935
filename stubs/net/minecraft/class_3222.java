// Stand-in for the game's server player (class_3222).
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_1299<?> type, class_1937 world) { super(type, world); }
    public class_3218 method_51469() { return (class_3218) method_73183(); }
}
