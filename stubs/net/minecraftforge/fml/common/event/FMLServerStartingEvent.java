// Stand-in for Forge's server starting event: an empty type.
package net.minecraftforge.fml.common.event;

public class FMLServerStartingEvent {
}
