// Stand-in for Tetra.
package se.mickelus.tetra.items.modular;

import net.minecraft.world.item.ItemStack;

public interface IModularItem {
    static void putModuleInSlot(ItemStack itemStack, String slot, String module, String variant) {
        itemStack.m_41784_().put(slot, module);
        itemStack.m_41784_().put(module + "_material", variant);
    }
}
