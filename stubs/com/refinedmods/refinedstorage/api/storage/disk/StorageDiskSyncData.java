// Stand-in for Refined Storage.
package com.refinedmods.refinedstorage.api.storage.disk;

public record StorageDiskSyncData(int getStored, int getCapacity) {
}
