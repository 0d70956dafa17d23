// Stand-in for Forge's model registry event: an empty type.
package net.minecraftforge.client.event;

public class ModelRegistryEvent {
}
