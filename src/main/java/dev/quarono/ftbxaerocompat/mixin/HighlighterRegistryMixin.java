/*
 * Adds one new ClaimsHighlighter to Xaero's HighlighterRegistry each time the registry's end
 * method is called.
 */
package dev.quarono.ftbxaerocompat.mixin;

import dev.quarono.ftbxaerocompat.ClaimsHighlighter;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.map.highlight.HighlighterRegistry;

@Mixin(value = HighlighterRegistry.class, remap = false)
public class HighlighterRegistryMixin {
    
    /**
     * HEAD places the register call before any of end's own code runs; the cast through Object is
     * needed because the mixin class itself is not typed as HighlighterRegistry.
     */
    @Inject(method = "end", at = @At("HEAD"))
    private void ftbxaerocompat$registerClaimsHighlighter(CallbackInfo ci) {
        ((HighlighterRegistry) (Object) this).register(new ClaimsHighlighter());
    }
}
