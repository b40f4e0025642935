// Stand-in for the game's server world (class_3218).
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() { super(false); }

    /**
     * Prints only, ignoring spread and speed.
     */
    public void method_65096(String particle, double x, double y, double z, int count, double dx, double dy, double dz,
            double speed) {
        System.out.printf("particles %s x%d at (%.2f, %.2f, %.2f)%n", particle, count, x, y, z);
    }
}
