// Stand-in for Minecraft's furnace minecart. The mod's mixin replaces or extends these methods.
package net.minecraft;

public class class_1696 extends class_1688 {
  public boolean lit;

  public class_1696(class_1937 world, double x, double y, double z) { super(null, world, x, y, z); }

  public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.PASS; }
  public void method_5773() {}
  public void method_5749(class_2487 tag) {}
  public void method_5652(class_2487 tag) {}
  public void method_7516(class_1282 source) {}
  public class_1688.class_1689 method_7518() { return class_1688.class_1689.field_7679; }
  protected void method_7564(boolean lit) { this.lit = lit; }
}
