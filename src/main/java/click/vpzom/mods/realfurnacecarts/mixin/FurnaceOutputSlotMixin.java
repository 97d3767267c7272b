/*
 * Hooks the end of the furnace output slot's onCrafted method. When the player's world has
 * field_9236 false and the slot's inventory, from the inherited field_7871, implements
 * IDropExperience, that inventory pays experience to the player held in the shadowed field_7818.
 */
package click.vpzom.mods.realfurnacecarts.mixin;

import click.vpzom.mods.realfurnacecarts.IDropExperience;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1719;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1719.class)
public class FurnaceOutputSlotMixin extends class_1735 {

  /**
   * The player stored by the target slot; experience from counted recipes is paid to this player.
   */
  @Shadow
  @Final
  private class_1657 field_7818;

  public FurnaceOutputSlotMixin(class_1263 inventory, int index, int x, int y) {
    super(inventory, index, x, y);
  }

  @Inject(at = @At("RETURN"), method = "onCrafted(Lnet/minecraft/item/ItemStack;)V")
  private void onOnCrafted(class_1799 stack, CallbackInfo ci) {
    System.out.println("onOnCrafted");
    if (!this.field_7818.field_6002.field_9236 && field_7871 instanceof IDropExperience) {
      System.out.println("is IDropExperience");
      ((IDropExperience) field_7871).dropExperience(field_7818);
    }
  }
}
