// Stand-in for Tetra.
package se.mickelus.tetra.items.modular;

import com.google.gson.*;
import java.io.InputStreamReader;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import se.mickelus.tetra.effect.ItemEffect;

public class ModularItem extends Item implements IModularItem {
    protected String[] majorModuleKeys, minorModuleKeys, requiredModules;
    public ModularItem(Properties properties) { super(properties); }
    public void assemble(ItemStack itemStack, Level world, float severity) {}

    public int getEffectLevel(ItemStack itemStack, ItemEffect effect) {
        var tag = itemStack.m_41784_();
        int level = 0;
        for (String[] slots : new String[][] { majorModuleKeys, minorModuleKeys }) {
            for (String slot : slots) {
                if (tag.get(slot) instanceof String module) {
                    // Parses the module's JSON from the classpath on each call in this stub,
                    // whereas Tetra reads modules from data it has already loaded.
                    var data = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/data/tetra/modules/" + module + ".json"))).getAsJsonObject();
                    for (JsonElement variant : data.getAsJsonArray("variants")) {
                        var effects = variant.getAsJsonObject().getAsJsonObject("effects");
                        if (variant.getAsJsonObject().get("key").getAsString().equals(tag.get(module + "_material")) && effects != null && effects.has(effect.getKey())) {
                            level += effects.get(effect.getKey()).getAsInt();
                        }
                    }
                }
            }
        }
        return level;
    }
}
