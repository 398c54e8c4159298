// Stand-in for Tetra.
package se.mickelus.tetra.gui.stats.sorting;

import se.mickelus.tetra.gui.stats.getter.StatGetterEffectLevel;

public record BasicStatSorter(StatGetterEffectLevel statGetter, String name, java.util.function.DoubleFunction<String> formatter) {
}
