/*
 * Mod entry point whose initializer does no work at startup.
 */
package click.vpzom.mods.realfurnacecarts;

import net.fabricmc.api.ModInitializer;

public class RealFurnaceCarts implements ModInitializer {

  @Override
  public void onInitialize() {
  }
}
