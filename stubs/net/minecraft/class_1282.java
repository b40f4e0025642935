// Stand-in for the game's damage source (class_1282): what dealt the damage, and for whom.
package net.minecraft;

public record class_1282(class_1297 source, class_1297 attacker) {
    public static class Sources {
        public class_1282 method_48811(class_1297 projectile, class_1297 owner) {
            return new class_1282(projectile, owner);
        }

        public class_1282 method_48802(class_1657 player) { return new class_1282(player, player); }
    }
}
