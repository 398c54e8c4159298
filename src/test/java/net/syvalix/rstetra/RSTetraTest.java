/*
 * Checks the mod's modular storage disk item through the Example helpers. loadMod loads the mod
 * once and fetches the item from the item registry. Every test then shares that item, the level,
 * the player and the API singleton. A stack gets a disk by being ticked in a level with an entity,
 * and the API then holds that disk under the id read back from the stack. The singleton's disks
 * and its markedForSaving flag persist between tests, so a test that checks saving clears the flag
 * just before the step it checks.
 */
package net.syvalix.rstetra;

import static example.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import com.refinedmods.refinedstorage.api.storage.StorageType;
import com.refinedmods.refinedstorage.apiimpl.API;
import com.refinedmods.refinedstorage.apiimpl.storage.disk.ItemStorageDisk;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import se.mickelus.tetra.blocks.workbench.gui.WorkbenchStatsGui;
import se.mickelus.tetra.gui.stats.sorting.StatSorters;
import se.mickelus.tetra.items.modular.IModularItem;
import se.mickelus.tetra.items.modular.impl.holo.gui.craft.HoloStatsGui;
import se.mickelus.tetra.module.ItemUpgradeRegistry;

class RSTetraTest {
    static final API api = API.instance();
    static final ServerLevel level = new ServerLevel();
    static final Player player = new Player();
    /**
     * If nothing is registered as rs_tetra:modular_disk, the lookup gives null and the cast still
     * passes, so each test then fails on a null item.
     */
    static ModularStorageDiskItem item;

    @BeforeAll static void loadMod() {
        load();
        item = (ModularStorageDiskItem) ForgeRegistries.ITEMS.get(new ResourceLocation("rs_tetra", "modular_disk"));
    }

    @Test void loadRegistersDisk() {
        // m_41459_ returns the stack size the item's Properties were built with, so 1 means disk
        // stacks never merge.
        assertEquals(1, item.m_41459_());
    }

    @Test void onlyTetraTabGetsCompleteDisk() {
        // Posting the tab event collects whatever listeners add. The tetra tab's first stack must
        // already carry capacity 1024, and the search tab must stay empty.
        assertEquals(1024, item.getCapacity(tab("tetra", "default").get(0)));
        assertEquals(List.of(), tab("minecraft", "search"));
    }

    @Test void tickMakesOwnedSavedDisk() {
        api.markedForSaving = false;
        // Ticking on the server level with a player should create the disk, and the id read from
        // the stack is then looked up in the API map.
        var disk = api.get(item.getId(tick(item.m_7968_(), level, player)));
        assertEquals(List.of(1024, player.m_20148_(), true), List.of(disk.getCapacity(), disk.getOwner(), api.markedForSaving));
    }

    @Test void tickMakesNoDiskOnClientForOtherEntitiesOrTwice() {
        var client = new Level();
        // The test treats a level with f_46443_ set as the client. Ticking there, or on the server
        // with a bare Entity, must leave the stack without a valid disk.
        client.f_46443_ = true;
        assertFalse(item.isValid(tick(item.m_7968_(), client, player)) || item.isValid(tick(item.m_7968_(), level, new Entity())));
        var stack = tick(item.m_7968_(), level, player);
        var id = item.getId(stack);
        // Ticking a stack that already has an id keeps that id instead of making a second disk.
        assertEquals(id, item.getId(tick(stack, level, player)));
    }

    @Test void reassemblyResizesDisk() {
        var stack = tick(new ItemStack(item), level, player);
        IModularItem.putModuleInSlot(stack, "disk/core", "disk/core/basic", "basic_disk_core/iron");
        api.markedForSaving = false;
        item.assemble(stack, level, 0);
        // Assembling after the core change must keep the same id, leave capacity at 1024 and mark
        // the API for saving again.
        assertEquals(List.of(1024, true), List.of(api.get(item.getId(stack)).getCapacity(), api.markedForSaving));
    }

    @Test void tooltipShowsUsageAndIdOnlyWhenAdvanced() {
        var stack = tick(item.m_7968_(), level, player);
        assertEquals(List.of(Component.m_237110_("misc.refinedstorage.storage.stored_capacity", "0", "1024").m_6270_("gray")), tooltip(stack, false));
        assertEquals(item.getId(stack).toString(), tooltip(stack, true).get(1).text());
        // Storing a disk with capacity -1 under this id switches the first tooltip line to the
        // stored-only key.
        api.set(item.getId(stack), new ItemStorageDisk(level, -1, null));
        assertEquals("misc.refinedstorage.storage.stored", tooltip(stack, false).get(0).text());
    }

    @Test void replacementKeepsDiskIdOnly() {
        var old = tick(item.m_7968_(), level, player);
        assertEquals(item.getId(old), item.getId(ItemUpgradeRegistry.instance.applyReplacementHooks(old, item.m_7968_())));
        // A plain original, or a disk stack that was never ticked, leaves the replacement without
        // a valid id.
        assertFalse(item.isValid(ItemUpgradeRegistry.instance.applyReplacementHooks(new ItemStack(new Item(new Item.Properties())), item.m_7968_())));
        assertFalse(item.isValid(ItemUpgradeRegistry.instance.applyReplacementHooks(item.m_7968_(), item.m_7968_())));
    }

    @Test void storageStatOnBothScreensForDisksOnly() {
        assertEquals(WorkbenchStatsGui.bars, HoloStatsGui.bars);
        var stat = HoloStatsGui.bars.get(0).statGetter();
        var disk = item.m_7968_();
        var other = new ItemStack(new Item(new Item.Properties()));
        assertEquals(1024, stat.getValue(player, disk));
        assertTrue(stat.shouldShow(player, disk, disk));
        // For a plain item the getter gives 0 times the multiplier plus base, which is just base,
        // so neither comparison in shouldShow passes.
        assertFalse(stat.shouldShow(player, other, other));
    }

    @Test void sorterLabelsPlainRoundedCarriedAndNegative() {
        var label = StatSorters.staticSorters.get(0).formatter();
        // 1536 rounds to one significant digit as 2E3, 9600 carries up to 1E4, the sign is kept
        // for -1536, and 64 stays plain as 64.0.
        assertEquals(List.of("64.0", "2E3", "1E4", "-2E3"), List.of(label.apply(64), label.apply(1536), label.apply(9600), label.apply(-1536)));
    }

    @Test void diskSurface() {
        var stack = item.m_7968_();
        assertFalse(item.canGainHoneProgress(stack) || item.isBroken(stack) || item.isBroken(5, 0));
        assertEquals(List.of(0, true, StorageType.ITEM), List.of(item.getMaxDamage(stack), item.getAttributeModifiers(stack).isEmpty(), item.getType()));
    }
}
