/*
 * Supplies claimed-chunk highlights from Claims to Xaero's minimap while the MINIMAP_CLAIMS option
 * is enabled. Region and chunk checks decide where highlights apply. getColors turns Claims
 * colors, scaled by the minimap's claim fill and border opacity settings, into a reused five-entry
 * array. getChunkHighlitColor adds diagonal stripes to force-loaded chunks, and the tooltip method
 * adds a Claims line for claimed chunks. No method here reads the dimension argument.
 */
package dev.quarono.ftbxaerocompat.minimap;

import dev.quarono.ftbxaerocompat.Claims;
import dev.quarono.ftbxaerocompat.config.CompatOptions;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

import xaero.common.HudMod;
import xaero.common.minimap.highlight.ChunkHighlighter;
import xaero.hud.minimap.common.config.option.MinimapProfiledConfigOptions;
import xaero.hud.minimap.info.render.compile.InfoDisplayCompiler;
import xaero.lib.client.config.ClientConfigManager;

public class MinimapClaimsHighlighter extends ChunkHighlighter {
    
    /**
     * This array is returned directly and refilled on each successful getColors call, so a caller
     * sees its contents change. The entries are fill, top, right, bottom and left.
     */
    private final int[] colors = new int[5];
    /**
     * Holds the colors from the last getColors call, or null if that call found none or was
     * disabled before looking them up; getChunkHighlitColor reads it for the stripe color.
     */
    private Claims.@Nullable ChunkColors chunkColors;
    
    public MinimapClaimsHighlighter() {
        super(true);
    }
    
    private static ClientConfigManager configs() {
        return HudMod.INSTANCE.getHudConfigs().getClientConfigManager();
    }
    
    private static boolean isEnabled() {
        return configs().getEffective(CompatOptions.MINIMAP_CLAIMS);
    }
    
    @Override
    public boolean regionHasHighlights(ResourceKey<Level> dimension, int regionX, int regionZ) {
        return isEnabled() && Claims.hasRegion(regionX, regionZ);
    }
    
    @Override
    public boolean chunkIsHighlit(ResourceKey<Level> dimension, int chunkX, int chunkZ) {
        return isEnabled() && Claims.isClaimed(chunkX, chunkZ);
    }
    
    @Override
    protected int @Nullable [] getColors(ResourceKey<Level> dimension, int chunkX, int chunkZ) {
        // Returning null here means the chunk gets no colors.
        if (!isEnabled()) {
            return null;
        }
        var configs = configs();
        chunkColors = Claims.colors(chunkX, chunkZ,
            configs.getEffective(MinimapProfiledConfigOptions.OPAC_CLAIMS_FILL_OPACITY),
            configs.getEffective(MinimapProfiledConfigOptions.OPAC_CLAIMS_BORDER_OPACITY));
        if (chunkColors == null) {
            return null;
        }
        colors[0] = chunkColors.fill();
        colors[1] = chunkColors.top();
        colors[2] = chunkColors.right();
        colors[3] = chunkColors.bottom();
        colors[4] = chunkColors.left();
        return colors;
    }
    
    @Override
    public int @Nullable [] getChunkHighlitColor(ResourceKey<Level> dimension, int chunkX, int chunkZ) {
        var result = super.getChunkHighlitColor(dimension, chunkX, chunkZ);
        // Stripes are drawn only when the result is non-null and colors are stored in chunkColors.
        if (result != null && chunkColors != null && Claims.isForceLoaded(chunkX, chunkZ)) {
            // Draw diagonal stripes in the border color inside force-loaded chunks
            for (int pixelX = 1; pixelX < 15; pixelX++) {
                // Each axis runs from pixel 1 to 14, so pixels 0 and 15 keep their colors;
                // Claims.isStripe chooses which inner pixels take the border color.
                for (int pixelZ = 1; pixelZ < 15; pixelZ++) {
                    if (Claims.isStripe(pixelX, pixelZ)) {
                        setResult(pixelX, pixelZ, chunkColors.border());
                    }
                }
            }
        }
        return result;
    }
    
    @Override
    public void addChunkHighlightTooltips(InfoDisplayCompiler compiler, ResourceKey<Level> dimension, int chunkX, int chunkZ, int width) {
        // A tooltip line is added only when the option is enabled and the chunk is claimed, which
        // matches chunkIsHighlit.
        if (isEnabled() && Claims.isClaimed(chunkX, chunkZ)) {
            compiler.addLine(Claims.tooltip(chunkX, chunkZ));
        }
    }
}
