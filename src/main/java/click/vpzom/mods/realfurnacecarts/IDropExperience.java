/*
 * Callback through which the furnace output slot makes its container pay a player stored smelting
 * experience.
 */
package click.vpzom.mods.realfurnacecarts;

import net.minecraft.class_1657;

public interface IDropExperience {
  void dropExperience(class_1657 playerEntity);
}
