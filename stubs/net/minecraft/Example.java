// The start: loads the mod through the stand-in loader and prints one short session.
package net.minecraft;

import static net.minecraft.class_1802.*;

import net.fabricmc.loader.ModClassLoader;

/**
 * Runs one session of the cart: a right-click, 800 ticks with ore and coal in the menu's first two
 * slots, then save, reload and breaking.
 */
public class Example {
  public static void main(String[] args) throws Exception {
    System.out.println("Entrypoints: " + ModClassLoader.start());
    class_1937 world = new class_1937(false);
    world.method_8433().add(new class_3861("iron_ingot", IRON_ORE, new class_1799(IRON_INGOT), 0.7F, 200));
    class_1657 player = new class_1657(world, 1, 0, 1);
    class_1696 cart = new class_1696(world, 0, 0, 0);
    System.out.println("Right-click: " + cart.method_5688(player, class_1268.MAIN_HAND) + ", " + player.menu);
    player.menu.slots.get(0).setStack(new class_1799(IRON_ORE, 4));
    player.menu.slots.get(1).setStack(new class_1799(COAL));
    for (int tick = 1; tick <= 800; tick++) {
      cart.method_5773();
      if (tick == 700) {
        System.out.println("Tick 700: lit " + cart.lit + ", took " + player.menu.slots.get(2).takeStack()
            + ", world: " + world.entities);
      }
    }
    class_2487 tag = new class_2487();
    cart.method_5652(tag);
    cart = new class_1696(world, 0, 0, 0);
    cart.method_5749(tag);
    cart.method_7516(new class_1282());
    System.out.println("Saved " + tag + ", loaded lit " + cart.lit + "; broken, world: " + world.entities);
  }
}
