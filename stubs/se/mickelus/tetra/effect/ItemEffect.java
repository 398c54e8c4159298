// Stand-in for Tetra.
package se.mickelus.tetra.effect;

import java.util.*;

public record ItemEffect(String getKey) {
    private static final Map<String, ItemEffect> EFFECTS = new HashMap<>();
    public static ItemEffect get(String key) { return EFFECTS.computeIfAbsent(key, ItemEffect::new); }
}
