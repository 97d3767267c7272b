// Stand-in for Minecraft's AbstractCookingRecipe: a recipe with experience and a cook time.
package net.minecraft;

public class class_1874 extends class_1860<class_1263> {
  private final float experience;
  private final int cookTime;

  public class_1874(String id, class_3956<?> type, class_1792 input, class_1799 output,
      float experience, int cookTime) {
    super(id, type, input, output);
    this.experience = experience;
    this.cookTime = cookTime;
  }

  public float method_8171() { return experience; }
  public int method_8167() { return cookTime; }
}
