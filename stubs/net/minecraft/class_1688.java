// Stand-in for Minecraft's AbstractMinecartEntity (its tick only counts its age), with its type
// class_1689 (field_7679 is FURNACE).
package net.minecraft;

public abstract class class_1688 extends class_1297 {
  public int age;

  protected class_1688(class_1299<?> type, class_1937 world) { super(world, 0, 0, 0); }

  protected class_1688(class_1299<?> type, class_1937 world, double x, double y, double z) {
    super(world, x, y, z);
  }

  public void method_5773() { age++; }

  public enum class_1689 { field_7679 }
}
