// Stand-in for Tetra.
package se.mickelus.tetra.properties;

import com.google.common.collect.*;
import net.minecraft.world.entity.ai.attributes.*;

public class AttributeHelper {
    public static final Multimap<Attribute, AttributeModifier> emptyMap = ImmutableMultimap.of();
}
