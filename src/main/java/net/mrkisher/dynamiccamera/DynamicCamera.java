/*
 * Forge creates this class from its @Mod annotation and sends both loading events here. Pre-init
 * first has the element list find, create and initElements every tagged class. Only then does each
 * element get its own pre-init. Init then reaches each element in list order.
 */
package net.mrkisher.dynamiccamera;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The mod's class that Forge creates and calls; it hands each loading event on to the elements.
 */
@Mod(modid = DynamicCamera.MODID)
public class DynamicCamera {
    public static final String MODID = "dynamiccamera";

    public final ElementsDynamicCamera elements = new ElementsDynamicCamera();

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        elements.preInit(event);
        for (ElementsDynamicCamera.ModElement element : elements.getElements()) {
            element.preInit(event);
        }
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        for (ElementsDynamicCamera.ModElement element : elements.getElements()) {
            element.init(event);
        }
    }
}
