// Stand-in for Tetra.
package se.mickelus.tetra.gui.stats.sorting;

public class StatSorters {
    public static final java.util.List<BasicStatSorter> staticSorters = new java.util.ArrayList<>();
}
