// The start: loads the mod through the stand-in loader, then plays and prints one short session.
package net.minecraft;

import java.util.List;

import net.fabricmc.loader.ModClassLoader;

public class Example {
  public static void main(String[] args) throws Exception {
    System.out.println("Mod entrypoints called: " + ModClassLoader.start());
    class_1937 world = new class_1937(false);
    world.method_8433().add(new class_3861("iron_ingot", class_1802.IRON_ORE,
        new class_1799(class_1802.IRON_INGOT), 0.7F, 200));
    class_1657 player = new class_1657(world, 1, 0, 1);
    class_1696 cart = new class_1696(world, 0, 0, 0);
    System.out.println("Cart is a class_1278: " + (cart instanceof class_1278) + "; right-click: "
        + cart.method_5688(player, class_1268.MAIN_HAND) + ", menu " + player.menu);
    List<class_1735> slots = player.menu.slots;
    slots.get(0).setStack(new class_1799(class_1802.IRON_ORE, 4));
    slots.get(1).setStack(new class_1799(class_1802.COAL));
    for (int tick = 1; tick <= 800; tick++) {
      cart.method_5773();
      if (tick == 700) {
        System.out.println("Tick 700: lit " + cart.lit + ", input " + slots.get(0).getStack()
            + "; took " + slots.get(2).takeStack() + ", world holds " + world.entities);
      }
    }
    class_2487 tag = new class_2487();
    cart.method_5652(tag);
    cart = new class_1696(world, 0, 0, 0);
    cart.method_5749(tag);
    System.out.println("Saved " + tag + "; loaded cart lit: " + cart.lit);
    cart.method_7516(new class_1282());
    System.out.println("Broken: world holds " + world.entities);
  }
}
