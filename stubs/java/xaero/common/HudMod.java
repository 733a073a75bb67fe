// Stand-in for Xaero's Minimap.
package xaero.common;

import lombok.*;
import xaero.common.minimap.highlight.*;
import xaero.hud.minimap.common.config.option.*;
import xaero.lib.client.config.*;

public class HudMod {
  public static final HudMod INSTANCE = new HudMod();
  @Getter private final ClientConfigManager clientConfigManager = new ClientConfigManager();
  @Getter private final HighlighterRegistry highlighterRegistry = new HighlighterRegistry();

  public HudMod getHudConfigs() { return this; }

  public void start() {
    MinimapProfiledConfigOptions.registerAll(clientConfigManager);
    highlighterRegistry.end();
  }
}
