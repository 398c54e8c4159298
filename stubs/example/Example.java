// The loader's and the game's part: loads the mod, takes the tetra tab's disk and ticks it on a server.
package example;

import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import net.syvalix.rstetra.*;

public class Example {
    private static final IEventBus BUS = FMLJavaModLoadingContext.get().getModEventBus();

    public static void load() {
        // Constructs the mod class directly, whereas Forge finds the class by its @Mod annotation
        // and builds it.
        new RSTetra();
        BUS.post(new RegisterEvent());
        BUS.post(new FMLCommonSetupEvent());
        // Posted on every load here, whereas Forge fires client setup only on a physical client.
        BUS.post(new FMLClientSetupEvent());
    }

    public static List<ItemStack> tab(String namespace, String path) {
        List<ItemStack> stacks = new ArrayList<>();
        BUS.post(new BuildCreativeModeTabContentsEvent(ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(namespace, path)), stacks));
        return stacks;
    }

    public static ItemStack tick(ItemStack stack, Level level, Entity entity) {
        stack.m_41720_().m_6883_(stack, level, entity, 0, false);
        return stack;
    }

    public static List<Component> tooltip(ItemStack stack, boolean advanced) {
        List<Component> tooltip = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, null, tooltip, new TooltipFlag(advanced));
        return tooltip;
    }

    public static void main(String[] args) {
        load();
        var disk = tick(tab("tetra", "default").get(0), new ServerLevel(), new Player());
        var item = (ModularStorageDiskItem) disk.m_41720_();
        System.out.println("disk " + item.getId(disk) + ", capacity " + item.getCapacity(disk) + "\ntooltip " + tooltip(disk, true));
    }
}
