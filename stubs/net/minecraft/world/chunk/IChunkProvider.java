// Stand-in for Minecraft 1.12.2's chunk provider: an empty type.
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
