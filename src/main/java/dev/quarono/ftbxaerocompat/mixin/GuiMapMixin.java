/*
 * Draws the claim counts from ClaimCounts onto Xaero's world map screen each time that screen
 * renders, using the same GuiGraphics the screen drew with.
 */
package dev.quarono.ftbxaerocompat.mixin;

import dev.quarono.ftbxaerocompat.ClaimCounts;

import net.minecraft.client.gui.GuiGraphics;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.map.gui.GuiMap;

@Mixin(value = GuiMap.class, remap = false)
public class GuiMapMixin {
    
    /**
     * TAIL runs after all of render's own drawing, so the counts are drawn over the map instead of
     * being covered by it.
     */
    @Inject(method = "render", at = @At("TAIL"))
    private void ftbxaerocompat$renderClaimCounts(GuiGraphics graphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        ClaimCounts.render(graphics);
    }
}
