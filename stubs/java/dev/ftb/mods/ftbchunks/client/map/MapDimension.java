// Stand-in for FTB Chunks' client map dimension.
package dev.ftb.mods.ftbchunks.client.map;

import dev.ftb.mods.ftblibrary.math.*;
import java.util.*;
import lombok.*;
import net.minecraft.client.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

@RequiredArgsConstructor
public class MapDimension {
  private static final Map<ResourceKey<Level>, MapDimension> DIMENSIONS = new HashMap<>();
  public final ResourceKey<Level> dimension;
  @Getter private final Map<XZ, MapRegion> regions = new HashMap<>();

  public static MapDimension get(ResourceKey<Level> dimension) { return DIMENSIONS.computeIfAbsent(dimension, MapDimension::new); }
  public static Optional<MapDimension> getCurrent() { return Optional.of(get(Minecraft.getInstance().level.dimension())); }
  public MapRegion getRegion(XZ pos) { return regions.computeIfAbsent(pos, p -> new MapRegion(this)); }
}
