/*
 * Gives code a way to change the capacity of an existing item storage disk.
 */
package net.syvalix.rstetra.core;

public interface IModifiableItemStorageDisk {
    void setCapacity(int capacity);
}
