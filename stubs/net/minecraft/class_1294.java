// Stand-in for the game's status effect types (class_1294), named by what they mark here.
package net.minecraft;

public final class class_1294 {
    public static final String field_5904 = "speed", field_5902 = "wind_hit", field_5912 = "teleported";
}
