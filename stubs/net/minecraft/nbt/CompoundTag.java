// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag extends java.util.HashMap<String, Object> {
    public UUID m_128342_(String key) { return (UUID) Objects.requireNonNull(get(key), key); }
    /**
     * Keeps the UUID object itself in this stub, whereas Minecraft stores a UUID as a four-element
     * int array.
     */
    public void m_128362_(String key, UUID value) { put(key, value); }
    public boolean m_128403_(String key) { return get(key) instanceof UUID; }
}
