// Stand-in for Minecraft 1.12.2's game client: the one game instance, its settings and its player.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.GameSettings;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** The game settings. */
    public GameSettings field_71474_y = new GameSettings();
    /** The player, null while no player is in a world. */
    public EntityPlayerSP field_71439_g;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }
}
