/*
 * Checks that a furnace minecart works as a furnace: its menu opens, it smelts with fuel, pays
 * experience, saves and loads, scatters its contents when broken and offers slots to hoppers.
 * Tests fill slot 0 (input) and slot 1 (fuel), tick the cart, then read the slots, the entities
 * spawned in the world, or the four furnace properties that shown reads from the menu.
 */
package click.vpzom.mods.realfurnacecarts;

import static net.minecraft.class_1268.MAIN_HAND;
import static net.minecraft.class_1802.*;
import static net.minecraft.class_2350.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.stream.IntStream;
import net.fabricmc.loader.ModClassLoader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** In the mod's package, so the stand-in loader mixes its carts. */
class RealFurnaceCartsTest {
  /**
   * JUnit makes a new instance for each test, so each test gets its own server world, a player two
   * blocks from the cart and an empty cart.
   */
  private final class_1937 world = world(false);
  private final class_1657 player = new class_1657(world, 2, 0, 0);
  private final class_1696 cart = new class_1696(world, 0, 0, 0);
  private final class_1278 inventory = (class_1278) (Object) cart;

  /**
   * Both recipes pay 1 experience and cook in 10 ticks; passing true gives a client world.
   */
  private static class_1937 world(boolean client) {
    class_1937 world = new class_1937(client);
    world.method_8433().add(new class_3861("ingot", IRON_ORE, new class_1799(IRON_INGOT), 1, 10));
    world.method_8433().add(new class_3861("sponge", WET_SPONGE, new class_1799(SPONGE), 1, 10));
    return world;
  }

  private void smelt(class_1792 input, int count, class_1792 fuel, int ticks) {
    inventory.method_5447(0, new class_1799(input, count));
    inventory.method_5447(1, new class_1799(fuel));
    tick(ticks);
  }

  private void tick(int ticks) {
    for (int i = 0; i < ticks; i++) {
      cart.method_5773();
    }
  }

  /** Burn, fuel and cook time and cook total in the menu. */
  private static int[] shown(class_1696 cart, class_1657 player) {
    cart.method_5688(player, MAIN_HAND);
    return IntStream.range(0, 4).map(((class_3858) player.menu).properties::method_17390).toArray();
  }

  @Test
  void loaderCallsTheEntrypoint() throws Exception {
    assertTrue(ModClassLoader.start().get(0) instanceof RealFurnaceCarts);
  }

  @Test
  void rightClickOpensTheFurnaceMenuForPlayersInReach() {
    assertEquals(class_1269.field_21466, cart.method_5688(player, MAIN_HAND));
    assertEquals(class_1269.field_5812, cart.method_5688(new class_1657(world(true), 0, 0, 0), MAIN_HAND));
    assertTrue(inventory.method_5443(player));
    assertFalse(inventory.method_5443(new class_1657(world, 9, 0, 0)));
  }

  @Test
  void smeltsWithLavaAndDriesASpongeIntoItsBucket() {
    // Lava burns for 20000 ticks in the fuel table, and its bucket remainder stays in the fuel
    // slot, where a dried wet sponge fills it with water.
    smelt(WET_SPONGE, 2, LAVA_BUCKET, 1);
    assertTrue(cart.lit);
    tick(19);
    assertEquals(20, cart.age);
    assertEquals("2 sponge", inventory.method_5438(2).toString());
    assertEquals("1 water_bucket", inventory.method_5438(1).toString());
    assertArrayEquals(new int[] {19981, 20000, 0, 10}, shown(cart, player));
  }

  @Test
  void cookingNeedsRoomForTheResultAndHeat() {
    // With coal in the output slot there is no room for an ingot, so the one coal in the fuel slot
    // stays unburnt.
    inventory.method_5447(2, new class_1799(COAL));
    smelt(IRON_ORE, 3, COAL, 1);
    assertFalse(cart.lit);
    assertEquals(1, inventory.method_5438(1).method_7947());
    inventory.method_5441(2);
    tick(5);
    // Putting in more of the same ore keeps the 5 ticks of progress, while a different item resets
    // it to 0.
    inventory.method_5447(0, new class_1799(IRON_ORE, 2));
    assertEquals(5, shown(cart, player)[2]);
    inventory.method_5447(0, new class_1799(WET_SPONGE));
    assertEquals(0, shown(cart, player)[2]);
    tick(4);
    ((class_3858) player.menu).properties.method_17391(0, 1);
    tick(1);
    assertFalse(cart.lit);
    assertEquals(2, shown(cart, player)[2]);
  }

  @Test
  void takingTheOutputPaysItsExperienceOnce() {
    // Three ingots at 1 experience each pay 3, as orbs of the largest power of two that fits, 2
    // then 1; a second take pays nothing.
    smelt(IRON_ORE, 3, COAL, 30);
    cart.method_5688(player, MAIN_HAND);
    assertEquals("3 iron_ingot", player.menu.slots.get(2).takeStack().toString());
    assertEquals("[orb 2, orb 1]", world.entities.toString());
    assertEquals(1, player.recipes.size());
    player.menu.slots.get(2).takeStack();
    assertEquals("[orb 2, orb 1]", world.entities.toString());
  }

  @Test
  void loadedCartKeepsItsContentsProgressAndExperience() {
    // After 15 ticks one ingot is done and the next has 5 of its 10 ticks; the tag must survive a
    // load on either side, but only the server pays the orb.
    smelt(IRON_ORE, 3, COAL, 15);
    class_2487 tag = new class_2487();
    cart.method_5652(tag);
    for (class_1937 other : new class_1937[] {world(true), world}) {
      class_1696 loaded = new class_1696(other, 0, 0, 0);
      loaded.method_5749(tag);
      assertTrue(loaded.lit);
      class_2487 again = new class_2487();
      loaded.method_5652(again);
      assertEquals(tag.toString(), again.toString());
      class_1657 taker = new class_1657(other, 0, 0, 0);
      assertArrayEquals(new int[] {1586, 0, 5, 10}, shown(loaded, taker));
      taker.menu.slots.get(2).takeStack();
      assertEquals(other.field_9236 ? "[]" : "[orb 1]", other.entities.toString());
    }
  }

  @Test
  void breakingScattersTheContentsAndPaysExperience() {
    // Two ingots are done and one ore is left; the stacks drop in slot order, then the 2
    // experience comes as one orb.
    smelt(IRON_ORE, 3, COAL, 20);
    cart.method_7516(new class_1282());
    assertEquals("[item 1 iron_ore, item 2 iron_ingot, orb 2]", world.entities.toString());
  }

  @Test
  void hoppersReachTheirSlots() {
    class_1799 coal = new class_1799(COAL);
    // The top reaches the input, the bottom the output and fuel, and the sides the fuel; from
    // below only buckets may leave the fuel slot, so coal stays.
    assertArrayEquals(new int[] {0}, inventory.method_5494(field_11036));
    assertArrayEquals(new int[] {2, 1}, inventory.method_5494(field_11033));
    assertArrayEquals(new int[] {1}, inventory.method_5494(WEST));
    assertTrue(inventory.method_5493(1, new class_1799(field_8550), field_11033)
        && inventory.method_5493(1, new class_1799(field_8705), field_11033));
    assertFalse(inventory.method_5493(1, coal, field_11033));
    assertTrue(inventory.method_5493(1, coal, WEST));
    // Any item may enter the input, only fuel or a bucket may enter the fuel slot, and nothing may
    // enter the output.
    assertTrue(inventory.method_5492(0, coal, null) && inventory.method_5492(1, coal, WEST)
        && inventory.method_5492(1, new class_1799(field_8550), WEST));
    assertFalse(inventory.method_5492(1, new class_1799(IRON_ORE), WEST) || inventory.method_5492(2, coal, WEST));
  }
}
