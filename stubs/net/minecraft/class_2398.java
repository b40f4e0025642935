// Stand-in for the game's particle types (class_2398), named by what they show here.
package net.minecraft;

public final class class_2398 {
    public static final String field_11227 = "dash_hit", field_11214 = "teleport";
}
