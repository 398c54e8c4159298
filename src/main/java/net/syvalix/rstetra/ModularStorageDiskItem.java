/*
 * Defines a Tetra modular item that also acts as a Refined Storage item disk. Its capacity comes
 * from the level of the "rs:storage" effect on its modules. The disk's UUID is kept in the stack
 * tag under "RSID". A new disk is created and registered with the disk manager the first time a
 * player's stack lacks that id. After that, assemble pushes any new capacity into the existing
 * disk through IModifiableItemStorageDisk. The tooltip asks the client disk sync for stored and
 * capacity figures.
 */
package net.syvalix.rstetra;

import com.google.common.collect.Multimap;
import com.refinedmods.refinedstorage.api.storage.StorageType;
import com.refinedmods.refinedstorage.api.storage.disk.IStorageDiskProvider;
import com.refinedmods.refinedstorage.api.storage.disk.StorageDiskSyncData;
import com.refinedmods.refinedstorage.apiimpl.API;
import com.refinedmods.refinedstorage.apiimpl.storage.disk.ItemStorageDisk;
import com.refinedmods.refinedstorage.render.Styles;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.syvalix.rstetra.core.IModifiableItemStorageDisk;

import se.mickelus.tetra.effect.ItemEffect;
import se.mickelus.tetra.items.modular.IModularItem;
import se.mickelus.tetra.items.modular.ModularItem;
import se.mickelus.tetra.properties.AttributeHelper;

public class ModularStorageDiskItem extends ModularItem implements IStorageDiskProvider {
    /**
     * The effect key read by getCapacity, the stat getter and the GUI labels.
     */
    public static ItemEffect RS_STORAGE = ItemEffect.get("rs:storage");


    public ModularStorageDiskItem() {
        super(new Item.Properties().m_41487_(1));
        // A disk needs both a core and a casing module, and it has no minor module slots.
        majorModuleKeys = new String[] { "disk/core", "disk/casing"};
        minorModuleKeys = new String[0];
        requiredModules = new String[] { "disk/core", "disk/casing"};
    }

    @Override
    public void m_6883_(ItemStack itemStack, Level level, Entity entity, int slotId, boolean isSelected) {
        super.m_6883_(itemStack, level, entity, slotId, isSelected);
        // Only when f_46443_ is false, which the ServerLevel casts depend on, and only for
        // players, since the player's UUID becomes the disk owner. The disk is registered and
        // marked for saving before the id is written, so a stack never points at an unregistered
        // id.
        if (!level.f_46443_ && !this.isValid(itemStack) && entity instanceof Player) {
            UUID id = UUID.randomUUID();
            API.instance().getStorageDiskManager((ServerLevel) level).set(id, new ItemStorageDisk((ServerLevel) level, getCapacity(itemStack), entity.m_20148_()));
            API.instance().getStorageDiskManager((ServerLevel) level).markForSaving();
            setId(itemStack, id);
        }
    }

    @Override
    public void assemble(ItemStack itemStack, @Nullable Level world, float severity) {
        super.assemble(itemStack, world, severity);
        // This only runs for stacks that already have a disk on a server level. Other stacks get
        // their disk, with the new capacity, from the branch above. The instanceof check relies on
        // ItemStorageDiskMixin, and without it the capacity would stay at its creation value.
        if(this.isValid(itemStack) && world instanceof ServerLevel level && API.instance().getStorageDiskManager(level).get(this.getId(itemStack)) instanceof IModifiableItemStorageDisk modifiable) {
            modifiable.setCapacity(getCapacity(itemStack));
            API.instance().getStorageDiskManager(level).markForSaving();
        }
    }

    /**
     * Disks do not hone, take damage, break or give attribute modifiers. These overrides return
     * false, 0 or an empty map.
     */
    public boolean canGainHoneProgress(ItemStack itemStack) {
        return false;
    }

    public int getMaxDamage(ItemStack itemStack){
        return 0;
    }

    public boolean isBroken(int damage, int maxDamage) {
        return false;
    }

    public boolean isBroken(ItemStack itemStack) {
        return false;
    }

    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(ItemStack itemStack) {
        return AttributeHelper.emptyMap;
    }

    @Override
    public ItemStack m_7968_() {
        // RSTetra uses this iron core and casing stack as the creative tab entry.
        ItemStack itemStack = new ItemStack(this);
        IModularItem.putModuleInSlot(itemStack, "disk/core", "disk/core/basic", "basic_disk_core/iron");
        IModularItem.putModuleInSlot(itemStack, "disk/casing", "disk/casing/basic", "basic_disk_casing/iron");
        return itemStack;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, world, tooltip, flag);
        if (this.isValid(stack)) {
            UUID id = getId(stack);

            // The request is sent on each tooltip build. Data can still be null until a reply has
            // arrived, and then no stored line is shown.
            API.instance().getStorageDiskSync().sendRequest(id);

            StorageDiskSyncData data = API.instance().getStorageDiskSync().getData(id);
            if(data != null) {
                // A capacity of -1 shows only the stored amount, with no capacity figure.
                if (data.getCapacity() == -1) {
                    tooltip.add(Component.m_237110_("misc.refinedstorage.storage.stored", API.instance().getQuantityFormatter().format(data.getStored())).m_6270_(Styles.GRAY));
                } else {
                    tooltip.add(Component.m_237110_("misc.refinedstorage.storage.stored_capacity", API.instance().getQuantityFormatter().format(data.getStored()), API.instance().getQuantityFormatter().format(data.getCapacity())).m_6270_(Styles.GRAY));
                }
            }

            if (flag.m_7050_()) {
                tooltip.add(Component.m_237113_(id.toString()).m_6270_(Styles.GRAY));
            }
        }
    }

    @Override
    public UUID getId(ItemStack itemStack) {
        // Reads the UUID under "RSID". Callers here check isValid first.
        return itemStack.m_41784_().m_128342_("RSID");
    }

    @Override
    public void setId(ItemStack itemStack, UUID uuid) {
        itemStack.m_41784_().m_128362_("RSID", uuid);
    }

    public boolean isValid(ItemStack itemStack) {
        // A stack is valid only when it has a tag that holds "RSID". Without one, the item's tick
        // code creates a disk for it.
        return itemStack.m_41782_() && itemStack.m_41783_().m_128403_("RSID");
    }

    public int getCapacity(ItemStack itemStack) {
        // For example, effect level 4 gives 4 × 256 = 1024. A stack with no storage effect gives
        // 0.
        return getEffectLevel(itemStack, RS_STORAGE) * 256;
    }

    public StorageType getType() {
        return StorageType.ITEM;
    }
}
