// Stand-in for Xaero's World Map chunk highlighter.
package xaero.map.highlight;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public abstract class ChunkHighlighter {
  private final int[] result = new int[256];

  protected ChunkHighlighter(boolean coveringOutsideDiscovered) {}
  public abstract boolean regionHasHighlights(ResourceKey<Level> dimension, int regionX, int regionZ);
  public abstract boolean chunkIsHighlit(ResourceKey<Level> dimension, int chunkX, int chunkZ);
  protected abstract int[] getColors(ResourceKey<Level> dimension, int chunkX, int chunkZ);
  public abstract int calculateRegionHash(ResourceKey<Level> dimension, int regionX, int regionZ);
  public abstract Component getChunkHighlightSubtleTooltip(ResourceKey<Level> dimension, int chunkX, int chunkZ);
  public abstract Component getChunkHighlightBluntTooltip(ResourceKey<Level> dimension, int chunkX, int chunkZ);
  public abstract void addMinimapBlockHighlightTooltips(List<Component> tooltips, ResourceKey<Level> dimension, int x, int z, int width);

  public int[] getChunkHighlitColor(ResourceKey<Level> dimension, int chunkX, int chunkZ) {
    int[] colors = getColors(dimension, chunkX, chunkZ);
    if (colors == null) return null;
    for (int i = 0; i < 256; i++) result[i] = colors[i < 16 ? 1 : i % 16 == 15 ? 2 : i >= 240 ? 3 : i % 16 == 0 ? 4 : 0];
    return result;
  }

  protected void setResult(int x, int z, int color) { result[x + 16 * z] = color; }
}
