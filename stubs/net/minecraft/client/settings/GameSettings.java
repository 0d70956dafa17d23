// Stand-in for Minecraft 1.12.2's game settings: the FOV and the mouse sensitivity.
package net.minecraft.client.settings;

public class GameSettings {
    /** Field of view. */
    public float field_74334_X = 70.0f;
    /** Mouse sensitivity. */
    public float field_74341_c = 0.5f;
}
