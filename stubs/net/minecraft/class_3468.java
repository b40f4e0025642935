// Stand-in for the game's stats (class_3468).
package net.minecraft;

public final class class_3468 {
    public static final Type field_15372 = new Type("used");

    public record Type(String name) {
        public String method_14956(Object value) { return name + " " + value; }
    }
}
