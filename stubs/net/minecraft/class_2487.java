// Stand-in for Minecraft's CompoundTag: named numbers and nested tags.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Prints as a Java map, not in Minecraft's SNBT text.
 */
public class class_2487 {
  private final Map<String, Object> values = new LinkedHashMap<>();

  private <T> T get(String key, Class<T> type, T fallback) {
    Object value = values.get(key);
    return type.isInstance(value) ? type.cast(value) : fallback;
  }

  public short method_10568(String key) { return get(key, Number.class, 0).shortValue(); }
  public void method_10575(String key, short value) { values.put(key, value); }
  public int method_10550(String key) { return get(key, Number.class, 0).intValue(); }
  public void method_10569(String key, int value) { values.put(key, value); }
  public class_2487 method_10562(String key) { return get(key, class_2487.class, new class_2487()); }
  public void method_10566(String key, class_2487 value) { values.put(key, value); }
  public Set<String> method_10541() { return values.keySet(); }
  public String toString() { return values.toString(); }
}
