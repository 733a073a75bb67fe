// Stand-in for Xaero's World Map dimension, its own highlight handler.
package xaero.map.world;

import java.util.*;
import lombok.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import xaero.map.*;

@RequiredArgsConstructor
public class MapDimension {
  private final ResourceKey<Level> dimension;
  private final Map<List<Integer>, Integer> hashes = new HashMap<>();

  public MapDimension getHighlightHandler() { return this; }

  public int getRegionHash(int regionX, int regionZ) {
    return hashes.computeIfAbsent(List.of(regionX, regionZ), k -> WorldMap.INSTANCE.getHighlighterRegistry().getHighlighters()
      .stream().mapToInt(h -> h.calculateRegionHash(dimension, regionX, regionZ)).sum());
  }

  public void clearCachedHash(int regionX, int regionZ) { hashes.remove(List.of(regionX, regionZ)); }
}
