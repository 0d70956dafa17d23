// Stand-in for Minecraft 1.12.2's player: plain data, set by the stand-in game or a test.
package net.minecraft.entity.player;

import net.minecraft.util.FoodStats;

/**
 * Concrete here; the game's EntityPlayer is abstract.
 */
public class EntityPlayer {
    /** Forward input. */
    public float field_191988_bg;
    /** Strafe input. */
    public float field_70702_br;
    /** Ticks existed. */
    public int field_70173_aa;
    /** Hurt time. */
    public int field_70737_aN;
    /** Vertical motion. */
    public double field_70181_x;
    /** On ground. */
    public boolean field_70122_E;
    public boolean sneaking;
    public boolean sprinting;
    public boolean inWater;
    public final FoodStats foodStats = new FoodStats();

    public FoodStats func_71024_bL() {
        return foodStats;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public boolean func_70051_ag() {
        return sprinting;
    }

    public boolean func_70090_H() {
        return inWater;
    }
}
