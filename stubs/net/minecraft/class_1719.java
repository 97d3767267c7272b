// Stand-in for Minecraft's FurnaceOutputSlot: a furnace menu's output slot, for one player.
package net.minecraft;

public class class_1719 extends class_1735 {
  private final class_1657 field_7818;

  public class_1719(class_1657 player, class_1263 inventory, int index, int x, int y) {
    super(inventory, index, x, y);
    this.field_7818 = player;
  }

  protected void method_7669(class_1799 stack) {}
}
