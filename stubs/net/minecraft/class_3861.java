// Stand-in for Minecraft's SmeltingRecipe.
package net.minecraft;

public class class_3861 extends class_1874 {
  /**
   * Takes one input item and no group, where Minecraft's SmeltingRecipe takes a group string and
   * an Ingredient.
   */
  public class_3861(String id, class_1792 input, class_1799 output, float experience, int cookTime) {
    super(id, class_3956.field_17546, input, output, experience, cookTime);
  }
}
