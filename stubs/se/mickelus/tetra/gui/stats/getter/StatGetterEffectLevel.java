// Stand-in for Tetra.
package se.mickelus.tetra.gui.stats.getter;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import se.mickelus.tetra.effect.ItemEffect;
import se.mickelus.tetra.items.modular.ModularItem;

public class StatGetterEffectLevel {
    private final ItemEffect effect;
    private final double multiplier, base;
    public StatGetterEffectLevel(ItemEffect effect, double multiplier, double base) { this.effect = effect; this.multiplier = multiplier; this.base = base; }
    public StatGetterEffectLevel(ItemEffect effect, double multiplier) { this(effect, multiplier, 0); }
    public StatGetterEffectLevel(ItemEffect effect) { this(effect, 1); }
    public boolean shouldShow(Player player, ItemStack stack, ItemStack previewStack) { return getValue(player, stack) != base || getValue(player, previewStack) != base; }

    public double getValue(Player player, ItemStack stack) {
        return (stack.m_41720_() instanceof ModularItem item ? item.getEffectLevel(stack, effect) : 0) * multiplier + base;
    }
}
