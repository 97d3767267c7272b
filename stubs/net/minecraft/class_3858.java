// Stand-in for Minecraft's FurnaceScreenHandler: input, fuel and output slots, and the properties
// burn time, fuel time, cook time and cook total.
package net.minecraft;

public class class_3858 extends class_1703 {
  public final class_3913 properties;

  public class_3858(int syncId, class_1661 playerInventory, class_1263 inventory,
      class_3913 properties) {
    slots.add(new class_1735(inventory, 0, 56, 17));
    slots.add(new class_1735(inventory, 1, 56, 53));
    slots.add(new class_1719(playerInventory.player, inventory, 2, 116, 35));
    this.properties = properties;
  }
}
