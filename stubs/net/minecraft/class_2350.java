// Stand-in for the game's block face (class_2350): the one face the flat ground shows.
package net.minecraft;

public enum class_2350 {
    UP;

    public int method_10148() { return 0; }
    public int method_10164() { return 1; }
    public int method_10165() { return 0; }
}
