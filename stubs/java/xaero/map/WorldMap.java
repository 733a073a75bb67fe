// Stand-in for Xaero's World Map.
package xaero.map;

import lombok.*;
import xaero.lib.client.config.*;
import xaero.map.common.config.option.*;
import xaero.map.highlight.*;

public class WorldMap {
  public static final WorldMap INSTANCE = new WorldMap();
  @Getter private final ClientConfigManager clientConfigManager = new ClientConfigManager();
  @Getter private final HighlighterRegistry highlighterRegistry = new HighlighterRegistry();

  public WorldMap getConfigs() { return this; }

  public void start() {
    WorldMapProfiledConfigOptions.registerAll(clientConfigManager);
    highlighterRegistry.end();
  }
}
