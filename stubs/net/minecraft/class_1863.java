// Stand-in for Minecraft's RecipeManager: holds the recipes that data packs would load.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Matches only by slot 0's item, while Minecraft asks each recipe to match.
 */
public class class_1863 {
  private final Map<class_2960, class_1860<?>> recipes = new LinkedHashMap<>();

  public void add(class_1860<?> recipe) { recipes.put(recipe.method_8114(), recipe); }

  @SuppressWarnings("unchecked")
  public <C extends class_1263, T extends class_1860<C>> Optional<T> method_8132(class_3956<T> type,
      C inventory, class_1937 world) {
    return recipes.values().stream().filter(r -> r.type == type && inventory.method_5438(0).method_7909() == r.input)
        .map(r -> (T) r).findFirst();
  }

  public Optional<? extends class_1860<?>> method_8130(class_2960 id) { return Optional.ofNullable(recipes.get(id)); }
}
