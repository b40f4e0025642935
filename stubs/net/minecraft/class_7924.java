// Stand-in for the game's registry keys (class_7924).
package net.minecraft;

public final class class_7924 {
    public static final String field_41266 = "entity_type", field_41197 = "item";
}
