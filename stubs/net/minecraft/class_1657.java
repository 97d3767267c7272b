// Stand-in for Minecraft's PlayerEntity: opens menus and learns recipes.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.OptionalInt;

/**
 * Always opens menus with sync id 1, unlike Minecraft, which increments it.
 */
public class class_1657 extends class_1297 {
  public class_1703 menu;
  public final List<class_1860<?>> recipes = new ArrayList<>();

  public class_1657(class_1937 world, double x, double y, double z) { super(world, x, y, z); }

  public OptionalInt method_17355(class_3908 factory) {
    this.menu = factory.createMenu(1, new class_1661(this), this);
    return OptionalInt.of(1);
  }

  public void method_7254(Collection<class_1860<?>> recipes) { this.recipes.addAll(recipes); }
}
