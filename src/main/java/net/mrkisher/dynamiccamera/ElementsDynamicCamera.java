package net.mrkisher.dynamiccamera;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * Finds the mod's elements, the classes tagged with {@link ModElement.Tag}, and creates them.
 */
public class ElementsDynamicCamera {
    private final List<ModElement> elements = new ArrayList<>();

    /**
     * Creates each class that the ASM data names as tagged, then initializes its elements.
     */
    public void preInit(FMLPreInitializationEvent event) {
        try {
            // Each tagged class needs a public constructor taking only this class; lacking one,
            // getConstructor throws and pre-init ends in a RuntimeException.
            for (ASMDataTable.ASMData data : event.getAsmData().getAll(ModElement.Tag.class.getName())) {
                Class<?> clazz = Class.forName(data.getClassName());
                elements.add((ModElement) clazz.getConstructor(ElementsDynamicCamera.class).newInstance(this));
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        // Runs only once every tagged class is created. A second preInit call would add each
        // element again.
        for (ModElement element : elements) {
            element.initElements();
        }
    }

    /**
     * The live list, not a copy; its order follows the set the ASM data returns, which fixes none.
     */
    public List<ModElement> getElements() {
        return elements;
    }

    /**
     * A part of the mod; each hook does nothing unless the element overrides it.
     */
    public static class ModElement {
        /**
         * Marks a class as a mod element, so that preInit finds and creates it.
         */
        @Retention(RetentionPolicy.RUNTIME)
        public @interface Tag {
        }

        /**
         * Ignores both arguments; preInit creates subclasses through their one-argument
         * constructor, not through this one.
         */
        public ModElement(ElementsDynamicCamera elements, int sortid) {
        }

        public void initElements() {
        }

        public void preInit(FMLPreInitializationEvent event) {
        }

        public void init(FMLInitializationEvent event) {
        }

        public void generateWorld(Random random, int posX, int posZ, World world, int dimID, IChunkGenerator cg, IChunkProvider cp) {
        }

        public void serverLoad(FMLServerStartingEvent event) {
        }

        public void registerModels(ModelRegistryEvent event) {
        }
    }
}
