// Stand-in for the game's tracked value key (class_2940).
package net.minecraft;

public class class_2940<T> {
}
