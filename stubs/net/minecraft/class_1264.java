// Stand-in for Minecraft's ItemScatterer: drops an inventory's stacks as item entities.
package net.minecraft;

public class class_1264 {
  public static void method_5451(class_1937 world, class_2338 pos, class_1263 inventory) {
    for (int i = 0; i < inventory.method_5439(); i++) {
      if (!inventory.method_5438(i).method_7960()) {
        world.method_8649(new ItemEntity(world, pos.x, pos.y, pos.z, inventory.method_5441(i)));
      }
    }
  }
}
