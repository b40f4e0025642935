// Stand-in for the game's world (class_1937): flat solid ground with its top at y 64, and entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public static final double GROUND = 64;
    public final List<class_1297> entities = new ArrayList<>();
    private final boolean client;

    public class_1937(boolean client) { this.client = client; }
    public boolean method_8608() { return client; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public void method_60511(class_1297 source, double x, double y, double z, String sound, String category,
            float volume, float pitch) {
        method_43128(source, x, y, z, sound, category, volume, pitch);
    }

    public void method_43128(class_1297 source, double x, double y, double z, String sound, String category,
            float volume, float pitch) {
        // Sounds are only printed here, while the game plays them to nearby players.
        System.out.printf("sound %s at (%.2f, %.2f, %.2f)%n", sound, x, y, z);
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        return entities.stream().filter(e -> e != except && !e.removed && e.method_5829().intersects(box)).toList();
    }
}
