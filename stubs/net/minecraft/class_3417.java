// Stand-in for the game's sound events (class_3417), named by what they play for here.
package net.minecraft;

public final class class_3417 {
    public static final String field_15001 = "throw", field_15213 = "break", field_14706 = "hit", field_15197 = "pickup";
}
