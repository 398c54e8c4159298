// Stand-in for Tetra.
package se.mickelus.tetra.module;

import java.util.*;
import java.util.function.BinaryOperator;
import net.minecraft.world.item.ItemStack;

public class ItemUpgradeRegistry {
    public static final ItemUpgradeRegistry instance = new ItemUpgradeRegistry();
    private final List<BinaryOperator<ItemStack>> replacementHooks = new ArrayList<>();
    public void registerReplacementHook(BinaryOperator<ItemStack> hook) { replacementHooks.add(hook); }

    public ItemStack applyReplacementHooks(ItemStack original, ItemStack replacement) {
        for (var hook : replacementHooks) replacement = hook.apply(original, replacement);
        return replacement;
    }
}
