// Stand-in for the game's save reader (class_11368).
package net.minecraft;

public record class_11368(class_11372 saved) {
    public boolean method_71433(String key, boolean fallback) { return (boolean) saved.getOrDefault(key, fallback); }
    public int method_71424(String key, int fallback) { return (int) saved.getOrDefault(key, fallback); }
}
