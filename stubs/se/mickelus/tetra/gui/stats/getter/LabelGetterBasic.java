// Stand-in for Tetra.
package se.mickelus.tetra.gui.stats.getter;

public class LabelGetterBasic {
    public static final java.util.function.DoubleFunction<String> integerLabel = value -> String.valueOf(Math.round(value));
}
