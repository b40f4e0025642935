// Stand-in for the game's status effect instance (class_1293).
package net.minecraft;

public class class_1293 {
    /**
     * The effect type is a plain string here, where the game uses a registered effect.
     */
    final String type;
    int duration;
    private final int amplifier;

    public class_1293(String type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public int method_5578() { return amplifier; }

    @Override
    public String toString() { return type + " " + amplifier + " for " + duration; }
}
