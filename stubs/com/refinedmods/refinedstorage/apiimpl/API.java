// Stand-in for Refined Storage's API: one object is disk manager, disk sync and formatter.
package com.refinedmods.refinedstorage.apiimpl;

import com.refinedmods.refinedstorage.api.storage.disk.StorageDiskSyncData;
import com.refinedmods.refinedstorage.apiimpl.storage.disk.ItemStorageDisk;
import java.util.*;

public class API {
    private static final API INSTANCE = new API();
    private final Map<UUID, ItemStorageDisk> disks = new HashMap<>();
    public boolean markedForSaving;
    public static API instance() { return INSTANCE; }
    public API getStorageDiskManager(net.minecraft.server.level.ServerLevel level) { return this; }
    public API getStorageDiskSync() { return this; }
    public API getQuantityFormatter() { return this; }
    public void set(UUID id, ItemStorageDisk disk) { disks.put(id, disk); }
    public ItemStorageDisk get(UUID id) { return disks.get(id); }
    public void markForSaving() { markedForSaving = true; }
    /**
     * Does nothing in this stub, whereas Refined Storage's disk sync sends the server a request
     * for the disk's stored and capacity data.
     */
    public void sendRequest(UUID id) {}
    public String format(int quantity) { return String.valueOf(quantity); }

    public StorageDiskSyncData getData(UUID id) {
        ItemStorageDisk disk = disks.get(id);
        return disk == null ? null : new StorageDiskSyncData(disk.getStored(), disk.getCapacity());
    }
}
