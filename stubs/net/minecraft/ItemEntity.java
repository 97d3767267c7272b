// Stand-in for Minecraft's item entity: a stack lying in the world.
package net.minecraft;

public class ItemEntity extends class_1297 {
  public final class_1799 stack;

  public ItemEntity(class_1937 world, double x, double y, double z, class_1799 stack) {
    super(world, x, y, z);
    this.stack = stack;
  }

  public String toString() { return "item " + stack; }
}
