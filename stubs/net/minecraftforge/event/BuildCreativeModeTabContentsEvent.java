// Stand-in for Forge.
package net.minecraftforge.event;

import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;

public record BuildCreativeModeTabContentsEvent(ResourceKey<?> getTabKey, List<ItemStack> stacks) {
    public void m_246342_(ItemStack stack) { stacks.add(stack); }
}
