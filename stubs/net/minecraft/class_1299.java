// Stand-in for Minecraft's EntityType; the stand-in needs none.
package net.minecraft;

public class class_1299<T> {}
