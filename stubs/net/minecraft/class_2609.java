// Stand-in for Minecraft's AbstractFurnaceBlockEntity: its table of fuel burn times.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2609 {
  public static Map<class_1792, Integer> method_11196() {
    Map<class_1792, Integer> fuels = new HashMap<>();
    fuels.put(class_1802.COAL, 1600);
    fuels.put(class_1802.LAVA_BUCKET, 20000);
    return fuels;
  }
}
