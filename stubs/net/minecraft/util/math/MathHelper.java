// Stand-in for Minecraft 1.12.2's math helpers that the mod calls.
package net.minecraft.util.math;

public class MathHelper {
    public static float func_76131_a(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float func_76129_c(float value) {
        return (float) Math.sqrt(value);
    }

    /**
     * Exact Math.sin here; the game's version reads a lookup table, so results differ slightly.
     */
    public static float func_76126_a(float value) {
        return (float) Math.sin(value);
    }
}
