// Stand-in for Xaero's World Map world.
package xaero.map.world;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public class MapWorld {
  private final Map<ResourceKey<Level>, MapDimension> dimensions = new HashMap<>();

  public MapDimension getDimension(ResourceKey<Level> dimension) { return dimensions.get(dimension); }
  public void load() { dimensions.computeIfAbsent(Minecraft.getInstance().level.dimension(), MapDimension::new); }
}
