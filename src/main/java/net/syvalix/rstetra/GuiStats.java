/*
 * Adds the modular disk's storage effect to Tetra's item stat displays on the client, and formats
 * its values for sorting. onClientSetup queues its work on the setup event. A single getter feeds
 * the stat bar, its tooltip and a sorter entry. addStatBar puts the bar into both the workbench
 * panel and the holo panel. toScientific turns large values into one-digit scientific text for the
 * sorter.
 */
package net.syvalix.rstetra;

import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import se.mickelus.tetra.blocks.workbench.gui.WorkbenchStatsGui;
import se.mickelus.tetra.gui.stats.bar.GuiStatBar;
import se.mickelus.tetra.gui.stats.getter.LabelGetterBasic;
import se.mickelus.tetra.gui.stats.getter.TooltipGetterInteger;
import se.mickelus.tetra.gui.stats.sorting.BasicStatSorter;
import se.mickelus.tetra.gui.stats.sorting.StatSorters;
import se.mickelus.tetra.items.modular.impl.holo.gui.craft.HoloStatsGui;

public class GuiStats {
    public static void onClientSetup(final FMLClientSetupEvent event) {
        event.enqueueWork(() -> { // this is the "safe" place for doing stuff in a multithreaded environment
            // The multiplier 256 is the same per-level factor as
            // ModularStorageDiskItem.getCapacity, so the bar, tooltip and sorter all show capacity
            // rather than the raw effect level.
            RSStatGetterEffectLevel statGetter = new RSStatGetterEffectLevel(ModularStorageDiskItem.RS_STORAGE, 256);
            addStatBar(new GuiStatBar(0, 0, 59, "tetra.stats." + ModularStorageDiskItem.RS_STORAGE.getKey(), 0, 1.0, false, false, false, statGetter, LabelGetterBasic.integerLabel,
                    new TooltipGetterInteger("tetra.stats." + ModularStorageDiskItem.RS_STORAGE.getKey() + ".tooltip", statGetter)));
            // The sorter uses toScientific, so sorted capacities such as 2560 are labelled
            // compactly.
            StatSorters.staticSorters.add(new BasicStatSorter(statGetter,
                    "tetra.stats." + ModularStorageDiskItem.RS_STORAGE.getKey(),
                    GuiStats::toScientific));
        });
    }

    /**
     * Each bar has to be added to both panels, or it would show in only one of the two stat views.
     */
    public static void addStatBar(GuiStatBar bar) {
        WorkbenchStatsGui.addBar(bar);
        HoloStatsGui.addBar(bar);
    }

    /**
     * Values under 100 in magnitude come back as Java's plain double text, so 64.0 gives "64.0".
     * Larger values keep one rounded significant digit: for 2560, log10 is about 3.41, so the
     * exponent is 3, the significand is 2.56, the digit rounds to 3, and the result is "3E3".
     */
    public static String toScientific(double value) {
        if (Math.abs(value) < 100) {
            return value + "";
        }
        boolean isNegative = value < 0D;
        // The sign is taken off before the log, since log10 of a negative number is NaN. It is
        // added back as a leading "-".
        value = Math.abs(value);
        int exponent  = (int) Math.floor(Math.log10(value));
        double significand = value / Math.pow(10, exponent);
        long digit = Math.round(significand);
        // Rounding can carry up to 10, as with 9600 (significand 9.6). In that case it becomes 1E4
        // instead of "10E3".
        if (digit == 10L) {
            digit = 1L;
            exponent++;
        }

        StringBuilder result = new StringBuilder();
        if (isNegative) {
            result.append("-");
        }

        result.append(digit)
                .append("E")
                .append(exponent);

        return result.toString();
    }
}
