// Stand-in for Forge's @Mod: marks the class that the game creates and calls.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String modid();

    /** Marks a method of the mod class that takes a loading event. */
    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {
    }
}
