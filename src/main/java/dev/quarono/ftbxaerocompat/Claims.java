package dev.quarono.ftbxaerocompat;

import dev.ftb.mods.ftbchunks.client.map.MapChunk;
import dev.ftb.mods.ftbchunks.client.map.MapDimension;
import dev.ftb.mods.ftbchunks.client.map.MapRegion;
import dev.ftb.mods.ftblibrary.icon.Color4I;
import dev.ftb.mods.ftblibrary.math.XZ;
import dev.ftb.mods.ftbteams.api.Team;
import dev.ftb.mods.ftbteams.api.property.TeamProperties;

import java.util.Optional;
import java.util.UUID;

import lombok.experimental.UtilityClass;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

import org.jspecify.annotations.Nullable;

@UtilityClass
public class Claims {
    public static final int REGION_SIZE = 32; // FTB Chunks region = 32×32 chunks

    /**
     * This is false when there is no current dimension or no region is stored at these region
     * coordinates.
     */
    public static boolean hasRegion(int rx, int rz) {
        return MapDimension.getCurrent()
                .map(dim -> dim.getRegions().get(XZ.of(rx, rz)) != null)
                .orElse(false);
    }

    /**
     * Checks if the chunk is claimed by a team
     *
     * @param x The chunk x coordinate
     * @param z The chunk z coordinate
     * @return true if the chunk is claimed by a team, false otherwise
     */
    public static boolean isClaimed(int x, int z) {
        MapChunk chunk = getChunk(x, z);
        return chunk != null && chunk.getTeam().isPresent();
    }

    /**
     * Checks if the chunk is force loaded
     *
     * @param x The chunk x coordinate
     * @param z The chunk z coordinate
     * @return true if the chunk is force loaded, false otherwise
     */
    public static boolean isForceLoaded(int x, int z) {
        MapChunk chunk = getChunk(x, z);
        // A force-load date only counts when the chunk also has an owning team.
        return chunk != null && chunk.getTeam().isPresent() && chunk.getForceLoadedDate().isPresent();
    }

    /**
     * Checks if the pixel is part of the stripe pattern for force loaded chunks
     *
     * @param x The x coordinate of the pixel
     * @param z The z coordinate of the pixel
     * @return true if the pixel is part of the stripe pattern, false otherwise
     */
    public static boolean isStripe(int x, int z) {
        // This gives diagonal bands two pixels on and two pixels off. For example, x + z = 0 or 1
        // is a stripe, and 2 or 3 is not. The bitwise AND keeps this working for negative sums.
        return ((x + z) & 3) < 2;
    }

    /**
     * Calculates the colors for the chunk borders
     *
     * @param x       The chunk x coordinate
     * @param z       The chunk z coordinate
     * @param fillPct The fill opacity percentage
     * @param linePct The border opacity percentage
     * @return The colors for the chunk borders, or null if the chunk is not claimed
     */
    public static @Nullable ChunkColors colors(int x, int z, int fillPct, int linePct) {
        MapChunk cen = getChunk(x, z);
        if (cen == null) return null;

        Optional<Team> team = cen.getTeam();
        if (team.isEmpty()) return null;

        int base = team.get().getProperties().get(TeamProperties.COLOR).rgb() & 0xFFFFFF;
        // This reverses the byte order of 0xRRGGBB and leaves the low byte free for alpha. For
        // example, 0x112233 becomes 0x33221100.
        int baseWithAlpha = ((base & 0xFF) << 24) | ((base >> 8 & 0xFF) << 16) | ((base >> 16 & 0xFF) << 8);
        // Integer division makes 50% an alpha of 127 and 100% an alpha of 255. Percentages must
        // stay within 0–100, or the alpha spills into the next byte.
        int fill = baseWithAlpha | (255 * fillPct / 100);
        int line = baseWithAlpha | (255 * linePct / 100);

        // An edge that faces a chunk of the same team takes the fill colour, so the border only
        // outlines the claim. The neighbours are checked in order north (z - 1), east, south,
        // west.
        return new ChunkColors(
                fill,
                line,
                isSameOwner(cen, getChunk(x, z - 1)) ? fill : line,
                isSameOwner(cen, getChunk(x + 1, z)) ? fill : line,
                isSameOwner(cen, getChunk(x, z + 1)) ? fill : line,
                isSameOwner(cen, getChunk(x - 1, z)) ? fill : line
        );
    }

    /**
     * Calculates the hash for the region
     *
     * @param regionX The region x coordinate
     * @param regionZ The region z coordinate
     * @param fillPct The fill opacity percentage
     * @param linePct The border opacity percentage
     * @return The hash for the region
     */
    public static int regionHash(int regionX, int regionZ, int fillPct, int linePct) {
        // With no current dimension, every region hashes to 0.
        if (MapDimension.getCurrent().isEmpty()) return 0;

        int baseX = regionX * REGION_SIZE;
        int baseZ = regionZ * REGION_SIZE;
        long h = 0;
        // The opacities are mixed in so that a config change alters the hash.
        h = h * 37 + linePct;
        h = h * 37 + fillPct;

        // The ring of chunks just outside the region is hashed too, because their owners decide
        // the edge colours inside it. The four corner chunks are not included.
        for (int i = 0; i < REGION_SIZE; i++) {
            h = hashChunk(h, getChunk(baseX + i, baseZ - 1));
            h = hashChunk(h, getChunk(baseX + REGION_SIZE, baseZ + i));
            h = hashChunk(h, getChunk(baseX + i, baseZ + REGION_SIZE));
            h = hashChunk(h, getChunk(baseX - 1, baseZ + i));

            for (int j = 0; j < REGION_SIZE; j++) {
                h = hashChunk(h, getChunk(baseX + i, baseZ + j));
            }
        }

        // This folds the 64-bit hash into an int by mixing its high and low halves.
        return (int) (h >> 32) * 37 + (int) (h & 0xFFFFFFFFL);
    }

    /**
     * Calculates the tooltip component for the given chunk
     *
     * @param x The chunk x coordinate
     * @param z The chunk z coordinate
     * @return The tooltip component
     */
    public static Component tooltip(int x, int z) {
        MapChunk chunk = getChunk(x, z);
        if (chunk == null) return Component.empty();

        Optional<Team> team = chunk.getTeam();
        if (team.isEmpty()) return Component.empty();

        MutableComponent txt = Component.empty()
                .withStyle(team.get().getProperty(TeamProperties.COLOR).toStyle())
                .append(team.get().getColoredName());

        if (chunk.getForceLoadedDate().isPresent()) {
            txt.append(Component.literal(" □ ").append(Component.translatable("ftbchunks.gui.force_loaded")));
        }

        return txt;
    }

    /**
     * This returns null only when there is no current dimension. Otherwise the region's result is
     * returned as is.
     */
    private static @Nullable MapChunk getChunk(int x, int z) {
        Optional<MapDimension> dimOpt = MapDimension.getCurrent();
        if (dimOpt.isEmpty()) return null;

        MapRegion region = dimOpt.get().getRegion(XZ.regionFromChunk(x, z));
        return region.getChunkForAbsoluteChunkPos(XZ.of(x, z));
    }

    /**
     * A chunk with no team never matches, so two unclaimed chunks are not treated as the same
     * owner.
     */
    private static boolean isSameOwner(MapChunk a, @Nullable MapChunk b) {
        if (b == null) return false;
        Optional<Team> ta = a.getTeam();
        Optional<Team> tb = b.getTeam();

        return ta.isPresent() && tb.isPresent() && ta.get().getId().equals(tb.get().getId());
    }

    private static long hashChunk(long h, @Nullable MapChunk c) {
        // A missing chunk and an unclaimed chunk use different multipliers, so they hash
        // differently.
        if (c == null) return h * 37;
        Optional<Team> t = c.getTeam();
        if (t.isEmpty()) return h * 37 * 37;

        UUID id = t.get().getId();
        h = (h + id.getLeastSignificantBits()) * 37;
        h = (h + id.getMostSignificantBits()) * 37;
        h = (h + t.get().getProperties().get(TeamProperties.COLOR).rgb()) * 37;
        // The force-load flag is included because it adds stripes to the rendered chunk.
        h = (h + (c.getForceLoadedDate().isPresent() ? 1 : 0)) * 37;

        return h * 37;
    }

    public record ChunkColors(int fill, int border, int top, int right, int bottom, int left) {
    }
}
