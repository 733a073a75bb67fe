package dev.quarono.ftbxaerocompat;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

import xaero.lib.client.config.ClientConfigManager;
import xaero.map.WorldMap;
import xaero.map.common.config.option.WorldMapProfiledConfigOptions;
import xaero.map.highlight.ChunkHighlighter;

/**
 * Renders FTB Chunks claims as chunk highlights on Xaero's maps.
 */
public class ClaimsHighlighter extends ChunkHighlighter {
    /**
     * Reused colour buffer: fill, then top, right, bottom and left edge colours.
     */
    private final int[] colors = new int[5];

    /**
     * Colours computed by the last {@link #getColors} call, used to paint the
     * force-loaded stripe pattern in {@link #getChunkHighlitColor}.
     */
    private Claims.@Nullable ChunkColors chunkColors;


    public ClaimsHighlighter() {
        super(true);
    }

    // --- Config helpers -------------------------------------------------------

    /**
     * Reads the active Xaero client config at call time.
     */
    private static ClientConfigManager cfg() {
        return WorldMap.INSTANCE.getConfigs().getClientConfigManager();
    }

    /**
     * Whether claim rendering is enabled. Tied to the existing
     * {@link WorldMapProfiledConfigOptions#OPAC_CLAIMS} toggle.
     */
    private static boolean isEnabled() {
        return cfg().getEffective(WorldMapProfiledConfigOptions.OPAC_CLAIMS);
    }

    /**
     * Fill opacity as a 0–100 percentage.
     */
    private static int fillOpacity() {
        return cfg().getEffective(WorldMapProfiledConfigOptions.OPAC_CLAIMS_FILL_OPACITY);
    }

    /**
     * Border line opacity as a 0–100 percentage.
     */
    private static int borderOpacity() {
        return cfg().getEffective(WorldMapProfiledConfigOptions.OPAC_CLAIMS_BORDER_OPACITY);
    }

    /**
     * Returns {@code true} if FTB Chunks has map data for this region.
     */
    @Override
    public boolean regionHasHighlights(ResourceKey<Level> dim, int rx, int rz) {
        return Claims.hasRegion(rx, rz);
    }

    /**
     * Returns {@code true} if claim rendering is enabled and the chunk is
     * claimed by a team.
     */
    @Override
    public boolean chunkIsHighlit(ResourceKey<Level> dim, int chunkX, int chunkZ) {
        return isEnabled() && Claims.isClaimed(chunkX, chunkZ);
    }

    // --- Colour population ----------------------------------------------------

    /**
     * Populates the buffer with the chunk's colours, or returns {@code null}
     * when rendering is disabled or the chunk is unclaimed.
     *
     * <p>Buffer layout:
     * <ul>
     *   <li>{@code [0]} — centre fill colour</li>
     *   <li>{@code [1]} — north edge</li>
     *   <li>{@code [2]} — east edge</li>
     *   <li>{@code [3]} — south edge</li>
     *   <li>{@code [4]} — west edge</li>
     * </ul>
     */
    @Override
    protected int @Nullable[] getColors(ResourceKey<Level> dim, int cx, int cz) {
        if (!isEnabled()) return null;

        // The result is kept in a field so that the stripe pass can reuse the border colour.
        chunkColors = Claims.colors(cx, cz, fillOpacity(), borderOpacity());
        if (chunkColors == null) return null;

        // The same array is returned on every call and overwritten each time.
        colors[0] = chunkColors.fill();
        colors[1] = chunkColors.top();
        colors[2] = chunkColors.right();
        colors[3] = chunkColors.bottom();
        colors[4] = chunkColors.left();
        return colors;
    }

    /**
     * Adds a stripe pattern in the border colour inside force-loaded chunks.
     */
    @Override
    public int @Nullable[] getChunkHighlitColor(ResourceKey<Level> dim, int cx, int cz) {
        int[] c = super.getChunkHighlitColor(dim, cx, cz);
        // This checks for null, because the chunk can be unclaimed or rendering can be disabled.
        if (c != null && chunkColors != null && Claims.isForceLoaded(cx, cz)) {
            // The range 1–14 keeps pixel rows and columns 0 and 15 out of the stripes, so the edge
            // colours stay visible.
            for (int x = 1; x < 15; x++) {
                for (int z = 1; z < 15; z++) {
                    if (Claims.isStripe(x, z)) {
                        setResult(x, z, chunkColors.border());
                    }
                }
            }
        }

        return c;
    }
    /**
     * Returns 0 when disabled; otherwise delegates to {@link Claims#regionHash},
     * which hashes the claims of the region and its surrounding chunks.
     */
    @Override
    public int calculateRegionHash(ResourceKey<Level> dim, int rx, int rz) {
        // Returns 0 when disabled, matching the hash Claims.regionHash gives when there is no
        // current dimension.
        if (!isEnabled()) return 0;
        return Claims.regionHash(rx, rz, fillOpacity(), borderOpacity());
    }

    // --- Tooltips -------------------------------------------------------------

    /**
     * Shows the owning team and whether the chunk is force loaded.
     */
    @Override
    public Component getChunkHighlightSubtleTooltip(ResourceKey<Level> dim, int cx, int cz) {
        return Claims.tooltip(cx, cz);
    }

    /**
     * No blunt tooltip.
     */
    @Override
    public @Nullable Component getChunkHighlightBluntTooltip(ResourceKey<Level> dim, int cx, int cz) {
        return null;
    }

    // --- Minimap bulk tooltips ------------------------------------------------

    /**
     * No-op: no minimap block tooltips are added.
     */
    @Override
    public void addMinimapBlockHighlightTooltips(List<Component> tooltips, ResourceKey<Level> dim, int x, int z, int width) {
    }
}
