// Stand-in for Forge's initialization event: an empty type.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
