/*
 * Turns the target cart entity into a three-slot smelting container, with slot 0 for the
 * ingredient, slot 1 for fuel and slot 2 for the output. Its overwritten update method burns fuel
 * and advances cookTime toward cookTimeTotal. When the two meet, craftRecipe moves the
 * ingredient's result into the output and counts the recipe in recipesUsed. The four timers are
 * shared with the furnace screen through propertyDelegate and, apart from fuelTime, are saved and
 * loaded with the slots and recipe counts. Counted recipes pay out experience orbs when
 * dropExperience is called, which then clears the counts, and also when the cart drops its items.
 */
package click.vpzom.mods.realfurnacecarts.mixin;

import click.vpzom.mods.realfurnacecarts.IDropExperience;

import com.google.common.collect.Lists;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1262;
import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1278;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1688;
import net.minecraft.class_1696;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1860;
import net.minecraft.class_1874;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2609;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_3858;
import net.minecraft.class_3861;
import net.minecraft.class_3908;
import net.minecraft.class_3913;
import net.minecraft.class_3956;
import net.minecraft.class_4838;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1696.class)
public class FurnaceMinecartEntityMixin extends class_1688 implements class_1278, class_3908,
    IDropExperience {

  /**
   * Side-access slot lists returned by method_5494: the top face reaches the ingredient slot, the
   * bottom face the output and then the fuel slot, and every other face the fuel slot.
   */
  private static final int[] TOP_SLOTS = {0};
  private static final int[] BOTTOM_SLOTS = {2, 1};
  private static final int[] SIDE_SLOTS = {1};
  private static final int SIZE = 3;
  private static final class_3956<class_3861> RECIPE_TYPE = class_3956.field_17546;
  /**
   * Index 0 is the ingredient, 1 the fuel and 2 the output; every slot starts as the empty stack
   * class_1799.field_8037.
   */
  private final class_2371<class_1799> inventory = class_2371.method_10213(SIZE, class_1799.field_8037);
  /**
   * Updates left on the current fuel; isBurning is true while this is above zero.
   */
  private int burnTime;
  /**
   * Full burn length of the fuel last lit or, after loading, of the fuel now in slot 1, so the
   * screen can scale burnTime against it.
   */
  private int fuelTime;
  private int cookTime;
  private int cookTimeTotal;
  /**
   * Per-recipe count of completed smelts, keyed by recipe id; it is the only source of the
   * experience paid out.
   */
  private final Object2IntOpenHashMap<class_2960> recipesUsed = new Object2IntOpenHashMap<>();
  // Exposes burnTime, fuelTime, cookTime and cookTimeTotal to the furnace screen handler
  private final class_3913 propertyDelegate = new class_3913() {
    // Indices 0 to 3 map to burnTime, fuelTime, cookTime and cookTimeTotal; any other index reads
    // as 0.
    public int method_17390(int index) {
      switch (index) {
        case 0:
          return FurnaceMinecartEntityMixin.this.burnTime;
        case 1:
          return FurnaceMinecartEntityMixin.this.fuelTime;
        case 2:
          return FurnaceMinecartEntityMixin.this.cookTime;
        case 3:
          return FurnaceMinecartEntityMixin.this.cookTimeTotal;
        default:
          return 0;
      }
    }

    // Writes use the same index order as the getter, and indices outside 0 to 3 are ignored.
    public void method_17391(int index, int value) {
      switch (index) {
        case 0:
          FurnaceMinecartEntityMixin.this.burnTime = value;
          break;
        case 1:
          FurnaceMinecartEntityMixin.this.fuelTime = value;
          break;
        case 2:
          FurnaceMinecartEntityMixin.this.cookTime = value;
          break;
        case 3:
          FurnaceMinecartEntityMixin.this.cookTimeTotal = value;
      }

    }

    // Must equal the number of indices handled by the two switches above.
    public int method_17389() {
      return 4;
    }
  };

  protected FurnaceMinecartEntityMixin(class_1299<?> entityType, class_1937 world) {
    super(entityType, world);
  }

  protected FurnaceMinecartEntityMixin(class_1299<?> type, class_1937 world, double x, double y, double z) {
    super(type, world, x, y, z);
  }

  @Shadow
  protected void method_7564(boolean lit) {
  }

  /**
   * Every interaction opens this cart's menu through method_17355. When field_9236 is false, it
   * also calls class_4838.method_24733 and returns field_21466; otherwise it returns field_5812.
   */
  @Overwrite
  public class_1269 method_5688(class_1657 player, class_1268 hand) {
    player.method_17355(this);
    if (!player.field_6002.field_9236) {
      class_4838.method_24733(player, true);
      return class_1269.field_21466;
    }
    return class_1269.field_5812;
  }

  /**
   * Each call decrements burnTime, then, when field_9236 is false, lights new fuel, advances or
   * resets cooking progress and updates the lit state.
   */
  @Overwrite
  public void method_5773() {
    super.method_5773();
    // Captured before the decrement so that a burn ending on this update is seen as a change at
    // the lit-state check below.
    boolean wasBurning = this.isBurning();
    boolean dirty = false;
    if (this.isBurning()) {
      --this.burnTime;
    }

    if (!this.field_6002.field_9236) {
      class_1799 fuelStack = this.inventory.get(1);
      // Work continues while burning, or when both fuel and ingredient are present; otherwise any
      // partial progress decays.
      if (this.isBurning() || !fuelStack.method_7960() && !this.inventory.get(0).method_7960()) {
        // The recipe is looked up on every update by matching this inventory, so swapping the
        // ingredient changes it at once.
        class_1860<?> smeltingRecipe = this.field_6002.method_8433().method_8132(RECIPE_TYPE,
            this, this.field_6002).orElse(null);
        // New fuel is lit only once the last burn is over and the output can take the result, so
        // fuel is not used up while the output is blocked.
        if (!this.isBurning() && this.canAcceptRecipeOutput(smeltingRecipe)) {
          // An item missing from the fuel table gives 0 here, so isBurning stays false and the
          // stack is left untouched.
          this.burnTime = this.getFuelTime(fuelStack);
          this.fuelTime = this.burnTime;
          if (this.isBurning()) {
            dirty = true;
            if (!fuelStack.method_7960()) {
              class_1792 fuelItem = fuelStack.method_7909();
              // Takes one fuel item. Once the stack is empty, slot 1 receives a new stack of the
              // item's method_7858 remainder, or the empty stack when that is null.
              fuelStack.method_7934(1);
              if (fuelStack.method_7960()) {
                class_1792 remainderItem = fuelItem.method_7858();
                this.inventory.set(1, remainderItem == null ? class_1799.field_8037 : new class_1799(remainderItem));
              }
            }
          }
        }

        if (this.isBurning() && this.canAcceptRecipeOutput(smeltingRecipe)) {
          ++this.cookTime;
          // With cookTimeTotal 200, the 200th burning update with an acceptable output crafts one
          // item and restarts progress from 0, with a total recomputed for the next ingredient.
          if (this.cookTime == this.cookTimeTotal) {
            this.cookTime = 0;
            this.cookTimeTotal = this.getCookTime();
            this.craftRecipe(smeltingRecipe);
            dirty = true;
          }
        } else {
          // Progress is lost outright when the fuel runs out or the output cannot take the result.
          this.cookTime = 0;
        }
      } else if (this.cookTime > 0) {
        // Without fuel or input, progress falls by 2 per update, clamped to 0 through
        // cookTimeTotal; 5 becomes 3, then 1, then 0.
        this.cookTime = class_3532.method_15340(this.cookTime - 2, 0, this.cookTimeTotal);
      }

      // The lit flag is pushed through method_7564 only when burning starts or stops during this
      // update.
      if (wasBurning != this.isBurning()) {
        dirty = true;
        this.method_7564(this.isBurning());
      }
    }

    if (dirty) {
      this.method_5431();
    }

  }

  @Override
  @Overwrite
  public void method_5749(class_2487 tag) {
    super.method_5749(tag);
    this.inventory.clear();
    class_1262.method_5429(tag, this.inventory);
    this.burnTime = tag.method_10568("BurnTime");
    this.cookTime = tag.method_10568("CookTime");
    this.cookTimeTotal = tag.method_10568("CookTimeTotal");
    this.fuelTime = this.getFuelTime(this.inventory.get(1));
    class_2487 compoundTag = tag.method_10562("RecipesUsed");

    for (String id : compoundTag.method_10541()) {
      this.recipesUsed.put(new class_2960(id), compoundTag.method_10550(id));
    }
    this.method_7564(isBurning());
  }

  @Override
  @Overwrite
  public void method_5652(class_2487 tag) {
    super.method_5652(tag);
    tag.method_10575("BurnTime", (short)this.burnTime);
    tag.method_10575("CookTime", (short)this.cookTime);
    tag.method_10575("CookTimeTotal", (short)this.cookTimeTotal);
    class_1262.method_5426(tag, this.inventory);
    class_2487 compoundTag = new class_2487();
    this.recipesUsed.forEach((identifier, count) -> {
      compoundTag.method_10569(identifier.toString(), count);
    });
    tag.method_10566("RecipesUsed", compoundTag);
  }

  /**
   * After the target's dropItems returns, this passes the cart's block position and its inventory
   * to class_1264.method_5451. It also spawns orbs for every counted recipe, but leaves
   * recipesUsed unchanged.
   */
  @Inject(at = @At("RETURN"), method = "dropItems")
  private void onDropItems(class_1282 damageSource, CallbackInfo ci) {
    class_1264.method_5451(this.field_6002, this.method_24515(), this);
    this.method_27354(this.field_6002, this.method_19538());
  }

  /**
   * Hands the resolved recipes to the player through method_7254 and spawns their orbs at the
   * player's position. It then clears the counts so the same smelts cannot pay twice.
   */
  @Override
  public void dropExperience(class_1657 player) {
    player.method_7254(this.method_27354(player.field_6002, player.method_19538()));
    this.recipesUsed.clear();
  }

  /**
   * Ids that the world's recipe manager no longer resolves are skipped. Each resolved recipe is
   * cast to class_1874 for its experience value, so a recipe of another class would throw
   * ClassCastException.
   */
  private List<class_1860<?>> method_27354(class_1937 world, class_243 vec3d) {
    System.out.println("that method");
    List<class_1860<?>> list = Lists.newArrayList();

    for (Object2IntMap.Entry<class_2960> entry : this.recipesUsed.object2IntEntrySet()) {
      System.out.println(entry);
      world.method_8433().method_8130(entry.getKey()).ifPresent((recipe) -> {
        list.add(recipe);
        dropExperience(world, vec3d, entry.getIntValue(), ((class_1874)recipe).method_8171());
      });
    }

    return list;
  }

  /**
   * The whole part of count times experience becomes guaranteed points, and the fractional part
   * becomes one extra point with that probability. For example, 3 smelts at 0.35 give 1.05: one
   * point plus a 5% chance of a second. The points are then split into orbs sized by
   * class_1303.method_5918 until none remain.
   */
  private static void dropExperience(class_1937 world, class_243 vec3d, int count, float experience) {
    int points = class_3532.method_15375(count * experience);
    float fraction = class_3532.method_22450(count * experience);
    if (fraction != 0.0F && Math.random() < fraction) {
      ++points;
    }

    while (points > 0) {
      int orb = class_1303.method_5918(points);
      points -= orb;
      world.method_8649(new class_1303(world, vec3d.field_1352, vec3d.field_1351, vec3d.field_1350,
          orb));
    }

  }

  /**
   * Rechecks the output, so a null or blocked recipe does nothing. The result is copied into an
   * empty output or grows a matching one by one. The recipe is counted only when field_9236 is
   * false, and one ingredient is always consumed after a craft.
   */
  private void craftRecipe(@Nullable class_1860<?> recipe) {
    if (recipe != null && this.canAcceptRecipeOutput(recipe)) {
      class_1799 ingredient = this.inventory.get(0);
      class_1799 result = recipe.method_8110();
      class_1799 output = this.inventory.get(2);
      if (output.method_7960()) {
        this.inventory.set(2, result.method_7972());
      } else if (output.method_7909() == result.method_7909()) {
        output.method_7933(1);
      }

      if (!this.field_6002.field_9236) {
        this.setLastRecipe(recipe);
      }

      // When the ingredient is the item of class_2246.field_10562 and the fuel slot holds
      // class_1802.field_8550, the fuel slot is replaced with a single class_1802.field_8705.
      if (ingredient.method_7909() == class_2246.field_10562.method_8389() && !this.inventory.get(1).method_7960()
          && this.inventory.get(1).method_7909() == class_1802.field_8550) {
        this.inventory.set(1, new class_1799(class_1802.field_8705));
      }

      ingredient.method_7934(1);
    }

  }

  /**
   * Object2IntOpenHashMap.addTo starts a new id from its default value 0, so the first smelt of a
   * recipe records 1.
   */
  public void setLastRecipe(@Nullable class_1860<?> recipe) {
    if (recipe != null) {
      this.recipesUsed.addTo(recipe.method_8114(), 1);
    }

  }

  private boolean isBurning() {
    return this.burnTime > 0;
  }

  /**
   * Empty stacks and items missing from the class_2609.method_11196 fuel map both give 0.
   */
  protected int getFuelTime(class_1799 fuel) {
    if (fuel.method_7960()) {
      return 0;
    } else {
      return class_2609.method_11196().getOrDefault(fuel.method_7909(), 0);
    }
  }

  /**
   * Uses the cook time of the recipe matching the current inventory, or 200 when nothing matches.
   */
  protected int getCookTime() {
    return this.field_6002.method_8433()
        .method_8132(RECIPE_TYPE, this, this.field_6002)
        .map(class_1874::method_8167)
        .orElse(200);
  }

  /**
   * The check returns false for an empty ingredient, a null recipe or an empty result. It returns
   * true for an empty output and false when the output item differs from the result. Otherwise the
   * output needs room below method_5444 and its own method_7914, or failing that below the
   * result's method_7914; for example, a 64-item output with both limits at 64 is refused.
   */
  protected boolean canAcceptRecipeOutput(@Nullable class_1860<?> recipe) {
    if (!this.inventory.get(0).method_7960() && recipe != null) {
      class_1799 result = recipe.method_8110();
      if (result.method_7960()) {
        return false;
      } else {
        class_1799 output = this.inventory.get(2);
        if (output.method_7960()) {
          return true;
        } else if (!output.method_7962(result)) {
          return false;
        } else if (output.method_7947() < this.method_5444() && output.method_7947() < output.method_7914()) {
          return true;
        } else {
          return output.method_7947() < result.method_7914();
        }
      }
    } else {
      return false;
    }
  }

  public int method_5439() {
    return this.inventory.size();
  }

  /**
   * Returns false at the first non-empty slot and true only when the iteration finds none.
   */
  public boolean method_5442() {
    Iterator<class_1799> iterator = this.inventory.iterator();

    class_1799 itemStack;
    do {
      if (!iterator.hasNext()) {
        return true;
      }

      itemStack = iterator.next();
    } while (itemStack.method_7960());

    return false;
  }

  public class_1799 method_5438(int slot) {
    return this.inventory.get(slot);
  }

  public class_1799 method_5434(int slot, int amount) {
    return class_1262.method_5430(this.inventory, slot, amount);
  }

  public class_1799 method_5441(int slot) {
    return class_1262.method_5428(this.inventory, slot);
  }

  /**
   * sameItem is computed before the slot is replaced. The stored stack is the same object that is
   * then clamped to method_5444, so the clamp applies to the slot's contents. Placing a different
   * ingredient resets progress and recomputes cookTimeTotal.
   */
  public void method_5447(int slot, class_1799 stack) {
    class_1799 itemStack = this.inventory.get(slot);
    boolean sameItem = !stack.method_7960() && stack.method_7962(itemStack) && class_1799.method_7975(stack, itemStack);
    this.inventory.set(slot, stack);
    if (stack.method_7947() > this.method_5444()) {
      stack.method_7939(this.method_5444());
    }

    if (slot == 0 && !sameItem) {
      this.cookTimeTotal = this.getCookTime();
      this.cookTime = 0;
      this.method_5431();
    }

  }

  public void method_5431() {
  }

  /**
   * The point half a unit past the cart's coordinates on each axis must be within 64.0 of the
   * player by method_5649.
   */
  public boolean method_5443(class_1657 player) {
    return player.method_5649(this.method_23317() + 0.5D, this.method_23318() + 0.5D, this.method_23321() + 0.5D) <= 64.0D;
  }

  public void method_5448() {
    this.inventory.clear();
  }

  public class_1688.class_1689 method_7518() {
    return class_1688.class_1689.field_7679;
  }

  @Nullable
  public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) {
    return new class_3858(syncId, inv, this, this.propertyDelegate);
  }

  public int[] method_5494(class_2350 side) {
    if (side == class_2350.field_11033) {
      return BOTTOM_SLOTS;
    } else {
      return side == class_2350.field_11036 ? TOP_SLOTS : SIDE_SLOTS;
    }
  }

  public boolean method_5437(int slot, class_1799 stack) {
    // The fuel slot takes what burns, or a bucket; the output takes nothing.
    return slot == 0 || slot == 1 && (this.getFuelTime(stack) > 0 || stack.method_7909() == class_1802.field_8550);
  }

  /**
   * Insertion from any direction follows the same slot rules as method_5437.
   */
  public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
    return this.method_5437(slot, stack);
  }

  /**
   * Through field_11033, slot 1 gives up only class_1802.field_8705 or class_1802.field_8550;
   * every other slot and direction allows extraction.
   */
  public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
    if (dir == class_2350.field_11033 && slot == 1) {
      class_1792 item = stack.method_7909();
      if (item != class_1802.field_8705 && item != class_1802.field_8550) {
        return false;
      }
    }

    return true;
  }
}
