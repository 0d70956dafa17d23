// Stand-in for Minecraft 1.12.2 with Forge, the game that loads the mod: it starts the @Mod class
// as Forge does, then plays one client tick per line of standard input and prints the camera angles.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.MouseHelper;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Main {
    public static void main(String[] args) throws Exception {
        // Find and create the mods, then hand them a pre-init and then an init event.
        ASMDataTable asmData = new ASMDataTable();
        List<Object> mods = new ArrayList<>();
        for (ASMDataTable.ASMData data : asmData.getAll(Mod.class.getName())) {
            mods.add(Class.forName(data.getClassName()).getConstructor().newInstance());
        }
        for (Object event : new Object[] {new FMLPreInitializationEvent(asmData), new FMLInitializationEvent()}) {
            for (Object mod : mods) {
                for (Method method : mod.getClass().getMethods()) {
                    if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                        method.invoke(mod, event);
                    }
                }
            }
        }

        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = new EntityPlayerSP();
        player.field_70122_E = true;
        mc.field_71439_g = player;

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        for (int tick = 1; (line = in.readLine()) != null; tick++) {
            mc.field_71417_B = new MouseHelper();
            for (StringTokenizer words = new StringTokenizer(line); words.hasMoreTokens();) {
                String word = words.nextToken();
                try {
                    apply(mc, player, word);
                } catch (RuntimeException e) {
                    System.err.println("cannot read: " + word);
                }
            }
            player.field_70173_aa++;
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            // This setup is posted with zero angles, whereas the game's setup carries the viewing
            // entity's yaw and pitch; so the printed values are only what the handlers set.
            EntityViewRenderEvent.CameraSetup setup = new EntityViewRenderEvent.CameraSetup(0.0f, 0.0f, 0.0f);
            MinecraftForge.EVENT_BUS.post(setup);
            System.out.printf(Locale.ROOT, "%d %.3f %.3f %.3f%n", tick, setup.getRoll(), setup.getPitch(), setup.getYaw());
        }
    }

    /** Applies one key=value word to the player, the settings or the mouse. */
    private static void apply(Minecraft mc, EntityPlayerSP player, String word) {
        String[] pair = word.split("=", 2);
        switch (pair[0]) {
            case "forward":
                player.field_191988_bg = Float.parseFloat(pair[1]);
                break;
            case "strafe":
                player.field_70702_br = Float.parseFloat(pair[1]);
                break;
            case "vy":
                player.field_70181_x = Double.parseDouble(pair[1]);
                break;
            case "ground":
                player.field_70122_E = Boolean.parseBoolean(pair[1]);
                break;
            case "sneak":
                player.sneaking = Boolean.parseBoolean(pair[1]);
                break;
            case "sprint":
                player.sprinting = Boolean.parseBoolean(pair[1]);
                break;
            case "water":
                player.inWater = Boolean.parseBoolean(pair[1]);
                break;
            case "hurt":
                player.field_70737_aN = Integer.parseInt(pair[1]);
                break;
            case "saturation":
                player.foodStats.saturation = Float.parseFloat(pair[1]);
                break;
            case "fov":
                mc.field_71474_y.field_74334_X = Float.parseFloat(pair[1]);
                break;
            case "sensitivity":
                mc.field_71474_y.field_74341_c = Float.parseFloat(pair[1]);
                break;
            case "dx":
                mc.field_71417_B.field_74377_a = Integer.parseInt(pair[1]);
                break;
            case "dy":
                mc.field_71417_B.field_74375_b = Integer.parseInt(pair[1]);
                break;
            default:
                throw new IllegalArgumentException(word);
        }
    }
}
