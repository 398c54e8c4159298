// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.resources.*;

public class Registries {
    /**
     * The parent key is null in this stub, whereas Minecraft places registry keys under its root
     * registry key.
     */
    public static final ResourceKey<Object> f_279569_ = ResourceKey.m_135785_(null, new ResourceLocation("minecraft", "creative_mode_tab"));
}
