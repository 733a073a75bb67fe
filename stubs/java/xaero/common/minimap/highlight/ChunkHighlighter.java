// Stand-in for Xaero's Minimap chunk highlighter.
package xaero.common.minimap.highlight;

import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import xaero.hud.minimap.info.render.compile.*;

public abstract class ChunkHighlighter {
  private final int[] result = new int[256];

  protected ChunkHighlighter(boolean coveringOutsideDiscovered) {}
  public abstract boolean regionHasHighlights(ResourceKey<Level> dimension, int regionX, int regionZ);
  public abstract boolean chunkIsHighlit(ResourceKey<Level> dimension, int chunkX, int chunkZ);
  protected abstract int[] getColors(ResourceKey<Level> dimension, int chunkX, int chunkZ);
  public abstract void addChunkHighlightTooltips(InfoDisplayCompiler compiler, ResourceKey<Level> dimension, int chunkX, int chunkZ, int width);

  public int[] getChunkHighlitColor(ResourceKey<Level> dimension, int chunkX, int chunkZ) {
    int[] colors = getColors(dimension, chunkX, chunkZ);
    if (colors == null) return null;
    for (int i = 0; i < 256; i++) result[i] = colors[i < 16 ? 1 : i % 16 == 15 ? 2 : i >= 240 ? 3 : i % 16 == 0 ? 4 : 0];
    return result;
  }

  protected void setResult(int x, int z, int color) { result[x + 16 * z] = color; }
}
