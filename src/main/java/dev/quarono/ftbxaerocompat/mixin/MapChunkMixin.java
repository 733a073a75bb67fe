/*
 * Runs at the end of FTB Chunks' updateFromServer for a chunk. It finds the current Xaero world
 * map dimension that matches the chunk's region dimension and clears that dimension's cached
 * highlight hash for the region containing the synced chunk.
 */
package dev.quarono.ftbxaerocompat.mixin;

import dev.ftb.mods.ftbchunks.client.map.MapChunk;
import dev.ftb.mods.ftbchunks.client.map.MapRegion;
import dev.ftb.mods.ftbchunks.data.ChunkSyncInfo;
import dev.quarono.ftbxaerocompat.MapWorldExtension;

import java.util.Date;
import java.util.UUID;

import lombok.extern.slf4j.Slf4j;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.map.WorldMapSession;

@Slf4j
@Mixin(value = MapChunk.class, remap = false)
public class MapChunkMixin {
    
    @Shadow @Final private MapRegion region;
    
    @Inject(method = "updateFromServer", at = @At("TAIL"))
    private void ftbxaerocompat$clearCachedHash(Date now, ChunkSyncInfo packet, UUID teamId, CallbackInfo ci) {
        var dimensionKey = this.region.dimension.dimension;
        var world = WorldMapSession.getCurrentSession().getMapProcessor().getMapWorld();
        var dimension = world.getDimension(dimensionKey);
        // A missing dimension is logged only after the map world reports it is loaded; before
        // that, it is skipped silently. In the other branch, the arithmetic shift rounds down, so
        // chunk x 70 maps to region 2 and x -1 maps to region -1.
        if (dimension == null) {
            if (((MapWorldExtension) world).ftbxaerocompat$isLoaded()) {
                log.warn("Could not find the world map dimension '{}' of a synced chunk", dimensionKey.location());
            }
        } else {
            // Chunk coordinates to region coordinates (32 chunks per region)
            dimension.getHighlightHandler().clearCachedHash(packet.x() >> 5, packet.z() >> 5);
        }
    }
}
