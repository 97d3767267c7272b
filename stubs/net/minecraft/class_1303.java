// Stand-in for Minecraft's ExperienceOrbEntity: an orb holding an amount of experience.
package net.minecraft;

public class class_1303 extends class_1297 {
  public final int amount;

  public class_1303(class_1937 world, double x, double y, double z, int amount) {
    super(world, x, y, z);
    this.amount = amount;
  }

  /** Orbs of the largest power of two that fits always add up to the whole amount. */
  public static int method_5918(int value) { return Integer.highestOneBit(value); }
  public String toString() { return "orb " + amount; }
}
