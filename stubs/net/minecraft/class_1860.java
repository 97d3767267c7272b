// Stand-in for Minecraft's Recipe: an id, a type, the input item (for slot 0) and an output.
package net.minecraft;

public class class_1860<C extends class_1263> {
  final class_3956<?> type;
  final class_1792 input;
  private final class_2960 id;
  private final class_1799 output;

  public class_1860(String id, class_3956<?> type, class_1792 input, class_1799 output) {
    this.id = new class_2960(id);
    this.type = type;
    this.input = input;
    this.output = output;
  }

  public class_1799 method_8110() { return output; }
  public class_2960 method_8114() { return id; }
}
