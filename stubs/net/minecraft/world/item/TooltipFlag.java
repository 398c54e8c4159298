// Stand-in for Minecraft.
package net.minecraft.world.item;

public record TooltipFlag(boolean m_7050_) {
}
