// Stand-in for Refined Storage.
package com.refinedmods.refinedstorage.render;

public class Styles {
    public static final String GRAY = "gray";
}
