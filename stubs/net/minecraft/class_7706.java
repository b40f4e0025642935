// Stand-in for the game's creative tabs (class_7706).
package net.minecraft;

public final class class_7706 {
    public static final String field_40202 = "combat";
}
