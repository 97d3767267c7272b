// Stand-in for Minecraft's ItemStack: an item and a count; an empty stack's item is null (air).
package net.minecraft;

public class class_1799 {
  public static final class_1799 field_8037 = new class_1799(null, 0);
  private final class_1792 item;
  private int count;

  public class_1799(class_1792 item) { this(item, 1); }

  public class_1799(class_1792 item, int count) {
    this.item = item;
    this.count = count;
  }

  public boolean method_7960() { return item == null || count <= 0; }
  public class_1792 method_7909() { return method_7960() ? null : item; }
  public void method_7934(int amount) { count -= amount; }
  public void method_7933(int amount) { count += amount; }
  public class_1799 method_7972() { return new class_1799(item, count); }
  public boolean method_7962(class_1799 other) { return method_7909() == other.method_7909(); }
  public int method_7947() { return method_7960() ? 0 : count; }
  public int method_7914() { return 64; }
  public void method_7939(int count) { this.count = count; }
  /** Stand-in stacks carry no tags, so the tags of any two are equal. */
  public static boolean method_7975(class_1799 left, class_1799 right) { return true; }
  public String toString() { return method_7960() ? "empty" : count + " " + item; }
}
