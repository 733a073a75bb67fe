/*
 * Registers this mod's options from CompatOptions into the ConfigOptionManager that Xaero's
 * minimap fills in registerAll, so they sit beside the minimap's profiled options.
 */
package dev.quarono.ftbxaerocompat.mixin;

import dev.quarono.ftbxaerocompat.config.CompatOptions;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.hud.minimap.common.config.option.MinimapProfiledConfigOptions;
import xaero.lib.common.config.option.ConfigOptionManager;

@Mixin(value = MinimapProfiledConfigOptions.class, remap = false)
public class MinimapProfiledConfigOptionsMixin {
    
    /**
     * The handler is static because registerAll is static, and TAIL runs it only after the minimap
     * has registered its own options.
     */
    @Inject(method = "registerAll", at = @At("TAIL"))
    private static void ftbxaerocompat$registerCompatOptions(ConfigOptionManager manager, CallbackInfo ci) {
        CompatOptions.register(manager);
    }
}
