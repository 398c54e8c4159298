/*
 * The mod entry point registers the modular disk item and hooks it into the game's setup events.
 * The deferred item register and listeners are attached to the mod event bus in the constructor.
 * The GUI stat listener is attached only on the client dist. Common setup adds a Tetra replacement
 * hook, so an upgraded disk keeps its Refined Storage id. The default stack is added to Tetra's
 * creative tab.
 */
package net.syvalix.rstetra;

import com.mojang.logging.LogUtils;
import com.refinedmods.refinedstorage.api.storage.disk.IStorageDiskProvider;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

import se.mickelus.tetra.module.ItemUpgradeRegistry;

@Mod(RSTetra.MODID)
public class RSTetra {
    public static final String MODID = "rs_tetra";
    private static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    /**
     * The supplier builds the item when the register fires on the mod bus, which needs the
     * register call in the constructor.
     */
    public static final RegistryObject<Item> DISK = ITEMS.register("modular_disk", () -> new ModularStorageDiskItem());

    public RSTetra() {

        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ITEMS.register(modEventBus);

        modEventBus.addListener(this::onBuildCreativeModeTab);

        modEventBus.addListener(this::onCommonSetup);

        // GuiStats touches Tetra's client GUI classes, so it is only attached on the client dist.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modEventBus.addListener(GuiStats::onClientSetup);
        }
    }

    public void onCommonSetup(FMLCommonSetupEvent event) {
        // Tetra calls this hook with the old stack and its replacement when an upgrade swaps the
        // item.
        ItemUpgradeRegistry.instance.registerReplacementHook(RSTetra::replacementHook);
    }

    /**
     * When an item is swapped during an upgrade, the new stack keeps the old stack's disk id so
     * the stored contents carry over; if the old item is not a disk with an id, the new stack
     * has no id and gets a fresh disk later.
     */
    public static ItemStack replacementHook(ItemStack itemStack, ItemStack replaceItemStack) {
        // Every branch returns the replacement stack. The only change made is to copy the old id,
        // and only when both items are disk providers and the old stack is valid.
        if(replaceItemStack.m_41720_() instanceof IStorageDiskProvider newProvider) {
            if(itemStack.m_41720_() instanceof IStorageDiskProvider oldProvider && oldProvider.isValid(itemStack)) {
                newProvider.setId(replaceItemStack, oldProvider.getId(itemStack));
                return replaceItemStack;
            }
            return replaceItemStack; // record as a new disk.
        }
        return replaceItemStack;
    }

    public void onBuildCreativeModeTab(BuildCreativeModeTabContentsEvent event) {
        // The default disk stack goes only into the tab whose key is tetra:default.
        if (event.getTabKey() == ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("tetra", "default"))) {
            event.m_246342_(DISK.get().m_7968_());
        }
    }
}
