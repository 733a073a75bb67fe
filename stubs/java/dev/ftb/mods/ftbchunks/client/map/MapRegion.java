// Stand-in for FTB Chunks' client map region.
package dev.ftb.mods.ftbchunks.client.map;

import dev.ftb.mods.ftblibrary.math.*;
import java.util.*;
import lombok.*;

@RequiredArgsConstructor
public class MapRegion {
  public final MapDimension dimension;
  private final Map<XZ, MapChunk> chunks = new HashMap<>();

  public MapChunk getChunkForAbsoluteChunkPos(XZ pos) { return chunks.get(pos); }
  public MapChunk getOrCreateChunk(XZ pos) { return chunks.computeIfAbsent(pos, p -> new MapChunk(this)); }
}
