// Stand-in for Minecraft's Inventories: stack lists in tags (slot: {item id: count}), and
// taking stacks out of lists.
package net.minecraft;

import java.util.List;

/**
 * Minecraft writes Items as a list of compounds with Slot, id and Count, while this stub nests
 * counts by slot and item id.
 */
public class class_1262 {
  public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
    class_1799 part = stacks.get(slot).method_7972();
    part.method_7939(Math.min(amount, part.method_7947()));
    stacks.get(slot).method_7934(part.method_7947());
    return part;
  }

  public static class_1799 method_5428(List<class_1799> stacks, int slot) {
    return stacks.set(slot, class_1799.field_8037);
  }

  public static void method_5426(class_2487 tag, class_2371<class_1799> stacks) {
    class_2487 items = new class_2487();
    for (int i = 0; i < stacks.size(); i++) {
      class_1799 stack = stacks.get(i);
      if (!stack.method_7960()) {
        class_2487 item = new class_2487();
        item.method_10569(stack.method_7909().toString(), stack.method_7947());
        items.method_10566(String.valueOf(i), item);
      }
    }
    tag.method_10566("Items", items);
  }

  public static void method_5429(class_2487 tag, class_2371<class_1799> stacks) {
    class_2487 items = tag.method_10562("Items");
    for (String slot : items.method_10541()) {
      for (String id : items.method_10562(slot).method_10541()) {
        stacks.set(Integer.parseInt(slot), new class_1799(class_1802.byId(id), items.method_10562(slot).method_10550(id)));
      }
    }
  }
}
