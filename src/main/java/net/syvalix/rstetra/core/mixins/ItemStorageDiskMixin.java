/*
 * A mixin that makes Refined Storage's ItemStorageDisk implement IModifiableItemStorageDisk.
 * ModularStorageDiskItem.assemble can then cast a registered disk and overwrite its capacity when
 * modules change.
 */
package net.syvalix.rstetra.core.mixins;

import com.refinedmods.refinedstorage.apiimpl.storage.disk.ItemStorageDisk;

import net.syvalix.rstetra.core.IModifiableItemStorageDisk;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(value = ItemStorageDisk.class, remap = false)
public class ItemStorageDiskMixin implements IModifiableItemStorageDisk {
    @Mutable
    @Shadow
    @Final
    private int capacity; // will be updated when tetra apply

    @Unique
    @Override
    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }
}
