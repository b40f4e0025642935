// Stand-in for the game's tracked value kinds (class_2943).
package net.minecraft;

public class class_2943<T> {
    public static final class_2943<Integer> field_13327 = new class_2943<>();
}
