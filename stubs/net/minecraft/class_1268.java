// Stand-in for the game's hand (class_1268): the main hand, the only one here.
package net.minecraft;

public enum class_1268 {
    MAIN_HAND
}
