// Stand-in for Minecraft 1.12.2's food stats: the saturation level alone.
package net.minecraft.util;

public class FoodStats {
    public float saturation = 5.0f;

    public float func_75115_e() {
        return saturation;
    }
}
