// Stand-in for Xaero's World Map session, also its map processor and map world.
package xaero.map;

import lombok.*;
import xaero.map.world.*;

public class WorldMapSession extends MapWorld {
  @Getter private static WorldMapSession currentSession;

  public WorldMapSession() { currentSession = this; }
  public WorldMapSession getMapProcessor() { return this; }
  public MapWorld getMapWorld() { return this; }
}
