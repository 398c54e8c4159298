// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.List;

public record Component(String text, List<Object> args, String style) {
    public static Component m_237110_(String key, Object... args) { return new Component(key, List.of(args), null); }
    public static Component m_237113_(String text) { return new Component(text, List.of(), null); }
    public Component m_6270_(String style) { return new Component(text, args, style); }
}
