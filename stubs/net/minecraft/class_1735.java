// Stand-in for Minecraft's Slot: an inventory slot in a menu, whose stack a player can take.
package net.minecraft;

public class class_1735 {
  public final class_1263 field_7871;
  private final int index;

  public class_1735(class_1263 inventory, int index, int x, int y) {
    this.field_7871 = inventory;
    this.index = index;
  }

  public class_1799 getStack() { return field_7871.method_5438(index); }
  public void setStack(class_1799 stack) { field_7871.method_5447(index, stack); }

  public class_1799 takeStack() {
    class_1799 stack = field_7871.method_5441(index);
    method_7669(stack);
    return stack;
  }

  protected void method_7669(class_1799 stack) {}
}
