/*
 * Starts the mod the way Forge would and then expects it to react on the event bus. Ten END ticks
 * of a grounded, walking player must leave nonzero roll and pitch on a setup posted through that
 * bus.
 */
package net.mrkisher.dynamiccamera;

import static org.junit.Assert.assertNotEquals;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.GameSettings;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.junit.Test;

public class DynamicCameraTest {
    @Test
    public void startedModTiltsTheCameraOfAWalkingPlayer() throws Exception {
        DynamicCamera mod = new DynamicCamera();
        // The table scans the class path's directories, so the tagged element classes compiled
        // there are found and created during pre-init.
        mod.preInit(new FMLPreInitializationEvent(new ASMDataTable()));
        mod.init(new FMLInitializationEvent());

        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71474_y = new GameSettings();
        mc.field_71439_g = new EntityPlayerSP();
        mc.field_71439_g.field_70122_E = true;
        mc.field_71439_g.field_191988_bg = 1.0f;
        for (int tick = 1; tick <= 10; tick++) {
            // The tick counter rises with each tick, as it would in the game.
            mc.field_71439_g.field_70173_aa = tick;
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }
        EntityViewRenderEvent.CameraSetup setup = new EntityViewRenderEvent.CameraSetup(0.0f, 0.0f, 0.0f);
        MinecraftForge.EVENT_BUS.post(setup);
        assertNotEquals(0.0f, setup.getRoll(), 0.0f);
        assertNotEquals(0.0f, setup.getPitch(), 0.0f);
    }
}
