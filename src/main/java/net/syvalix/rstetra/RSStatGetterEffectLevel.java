/*
 * Tetra's effect-level stat getter, changed so its stat is shown only for modular storage disks.
 * Its constructors pass straight through to StatGetterEffectLevel.
 */
package net.syvalix.rstetra;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import se.mickelus.tetra.effect.ItemEffect;
import se.mickelus.tetra.gui.stats.getter.StatGetterEffectLevel;

public class RSStatGetterEffectLevel extends StatGetterEffectLevel {
    public RSStatGetterEffectLevel(ItemEffect effect, double multiplier, double base) {
        super(effect, multiplier, base);
    }

    public RSStatGetterEffectLevel(ItemEffect effect, double multiplier) {
        super(effect, multiplier);
    }

    public RSStatGetterEffectLevel(ItemEffect effect) {
        super(effect);
    }

    public boolean shouldShow(Player player, ItemStack stack, ItemStack previewStack) {
        // Only the current stack is checked, so a preview of some other item type hides the stat.
        return stack.m_41720_() instanceof ModularStorageDiskItem;
    }
}
