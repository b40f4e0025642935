// Stand-in for the game's box (class_238).
package net.minecraft;

public class class_238 {
    final double[] min, max;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        min = new double[] {x1, y1, z1};
        max = new double[] {x2, y2, z2};
    }

    public class_238 method_1014(double d) {
        return new class_238(min[0] - d, min[1] - d, min[2] - d, max[0] + d, max[1] + d, max[2] + d);
    }

    boolean intersects(class_238 other) {
        for (int i = 0; i < 3; i++) {
            if (min[i] >= other.max[i] || max[i] <= other.min[i]) {
                return false;
            }
        }
        return true;
    }

    /** The fraction of the step from a to b at which it enters this box, or -1 when it misses. */
    double clip(class_243 a, class_243 b) {
        // The game's box clip returns an optional hit point, not a fraction.
        double[] from = {a.field_1352, a.field_1351, a.field_1350};
        double[] step = {b.field_1352 - from[0], b.field_1351 - from[1], b.field_1350 - from[2]};
        double enter = 0, leave = 1;
        for (int i = 0; i < 3; i++) {
            if (step[i] == 0) {
                if (from[i] < min[i] || from[i] > max[i]) {
                    return -1;
                }
                continue;
            }
            double t1 = (min[i] - from[i]) / step[i], t2 = (max[i] - from[i]) / step[i];
            enter = Math.max(enter, Math.min(t1, t2));
            leave = Math.min(leave, Math.max(t1, t2));
        }
        return enter <= leave ? enter : -1;
    }
}
