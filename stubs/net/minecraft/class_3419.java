// Stand-in for the game's sound categories (class_3419).
package net.minecraft;

public final class class_3419 {
    public static final String field_15248 = "default";
}
