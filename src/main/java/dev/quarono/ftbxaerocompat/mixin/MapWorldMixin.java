/*
 * Gives each Xaero MapWorld a loaded flag, set when its load method finishes, and exposes it
 * through MapWorldExtension so code holding a MapWorld can cast it and ask whether it has loaded.
 */
package dev.quarono.ftbxaerocompat.mixin;

import dev.quarono.ftbxaerocompat.MapWorldExtension;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.map.world.MapWorld;

@Mixin(value = MapWorld.class, remap = false)
public class MapWorldMixin implements MapWorldExtension {
    
    /**
     * Starts false; nothing here sets it back once true.
     */
    @Unique private boolean ftbxaerocompat$loaded;
    
    /**
     * TAIL targets load's last return, so an early return or an exception leaves the flag false.
     */
    @Inject(method = "load", at = @At("TAIL"))
    private void ftbxaerocompat$setLoaded(CallbackInfo ci) {
        this.ftbxaerocompat$loaded = true;
    }
    
    @Override
    public boolean ftbxaerocompat$isLoaded() {
        return this.ftbxaerocompat$loaded;
    }
}
