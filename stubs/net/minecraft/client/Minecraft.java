// Stand-in for Minecraft 1.12.2's game client: the one instance, its settings, mouse and player.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.MouseHelper;

public class Minecraft {
    /**
     * Created when the class loads; the game's instance is set only when its client is
     * constructed.
     */
    private static final Minecraft INSTANCE = new Minecraft();

    /** The game settings. */
    public GameSettings field_71474_y = new GameSettings();
    /** The player, null while no player is in a world. */
    public EntityPlayerSP field_71439_g;
    /** The mouse helper. */
    public MouseHelper field_71417_B = new MouseHelper();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }
}
