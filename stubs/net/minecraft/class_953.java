// Stand-in for the game's renderer of thrown items (class_953): nothing is drawn here.
package net.minecraft;

public class class_953 {
    @Override
    public String toString() { return "thrown item renderer"; }
}
