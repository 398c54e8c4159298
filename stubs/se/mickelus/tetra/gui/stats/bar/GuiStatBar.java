// Stand-in for Tetra.
package se.mickelus.tetra.gui.stats.bar;

import java.util.function.DoubleFunction;
import se.mickelus.tetra.gui.stats.getter.*;

public record GuiStatBar(int x, int y, int width, String label, double min, double max, boolean segmented, boolean split, boolean inverted,
        StatGetterEffectLevel statGetter, DoubleFunction<String> labelGetter, TooltipGetterInteger tooltipGetter) {
}
