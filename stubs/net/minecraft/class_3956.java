// Stand-in for Minecraft's RecipeType: field_17546 is SMELTING.
package net.minecraft;

public class class_3956<T> { public static final class_3956<class_3861> field_17546 = new class_3956<>(); }
