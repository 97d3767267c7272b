// Stand-in for Minecraft's Items, found by id: field_8550 is BUCKET, field_8705 WATER_BUCKET.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * An unknown id gives null here, where Minecraft's item registry gives air.
 */
public class class_1802 {
  private static final Map<String, class_1792> BY_ID = new HashMap<>();
  public static final class_1792 field_8550 = register("bucket", null);
  public static final class_1792 field_8705 = register("water_bucket", null);
  public static final class_1792 LAVA_BUCKET = register("lava_bucket", field_8550);
  public static final class_1792 COAL = register("coal", null);
  public static final class_1792 IRON_ORE = register("iron_ore", null);
  public static final class_1792 IRON_INGOT = register("iron_ingot", null);
  public static final class_1792 WET_SPONGE = register("wet_sponge", null);
  public static final class_1792 SPONGE = register("sponge", null);

  private static class_1792 register(String id, class_1792 remainder) {
    class_1792 item = new class_1792(id, remainder);
    BY_ID.put(id, item);
    return item;
  }

  public static class_1792 byId(String id) { return BY_ID.get(id); }
}
