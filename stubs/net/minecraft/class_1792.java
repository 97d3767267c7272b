// Stand-in for Minecraft's Item: an id and a recipe remainder (all stack to 64).
package net.minecraft;

public class class_1792 {
  private final String id;
  private final class_1792 remainder;

  public class_1792(String id, class_1792 remainder) {
    this.id = id;
    this.remainder = remainder;
  }

  public class_1792 method_7858() { return remainder; }
  public String toString() { return id; }
}
