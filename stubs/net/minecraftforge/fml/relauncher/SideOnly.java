// Stand-in for Forge's @SideOnly: names the side a member belongs to.
package net.minecraftforge.fml.relauncher;

public @interface SideOnly {
    Side value();
}
