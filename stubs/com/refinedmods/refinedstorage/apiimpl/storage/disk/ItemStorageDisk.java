// Stand-in for Refined Storage.
package com.refinedmods.refinedstorage.apiimpl.storage.disk;

import java.util.UUID;

public class ItemStorageDisk {
    private final int capacity;
    private final UUID owner;
    public ItemStorageDisk(net.minecraft.server.level.ServerLevel level, int capacity, UUID owner) { this.capacity = capacity; this.owner = owner; }
    public int getCapacity() { return capacity; }
    public UUID getOwner() { return owner; }
    /**
     * Always 0 in this stub, unlike Refined Storage's disk, which counts what it stores.
     */
    public int getStored() { return 0; }
}
