// Stand-in for Minecraft's Blocks, and for a block: field_10562 is the wet sponge.
package net.minecraft;

public class class_2246 {
  public static final class_2246 field_10562 = new class_2246(class_1802.WET_SPONGE);
  private final class_1792 item;

  private class_2246(class_1792 item) { this.item = item; }

  public class_1792 method_8389() { return item; }
}
