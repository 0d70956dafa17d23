// Stand-in for Minecraft 1.12.2's mouse helper: the mouse motion that the game read this frame.
package net.minecraft.util;

public class MouseHelper {
    /** Horizontal motion. */
    public int field_74377_a;
    /** Vertical motion. */
    public int field_74375_b;
}
