// Stand-in for Tetra.
package se.mickelus.tetra.gui.stats.getter;

public record TooltipGetterInteger(String key, StatGetterEffectLevel statGetter) {
}
