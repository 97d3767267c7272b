// Stand-in for Minecraft's World: a side, its recipes and the entities spawned in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
  public final boolean field_9236;
  public final List<class_1297> entities = new ArrayList<>();
  private final class_1863 recipeManager = new class_1863();

  public class_1937(boolean isClient) { this.field_9236 = isClient; }

  public class_1863 method_8433() { return recipeManager; }
  public boolean method_8649(class_1297 entity) { return entities.add(entity); }
}
