// Stand-in for Xaero's Minimap options.
package xaero.hud.minimap.common.config.option;

import java.util.*;
import xaero.lib.common.config.option.*;

public class MinimapProfiledConfigOptions {
  public static final ConfigOption<Integer> OPAC_CLAIMS_FILL_OPACITY = new ConfigOption<>("opac_claims_fill_opacity", 20);
  public static final ConfigOption<Integer> OPAC_CLAIMS_BORDER_OPACITY = new ConfigOption<>("opac_claims_border_opacity", 60);

  public static void registerAll(ConfigOptionManager manager) {
    List.of(OPAC_CLAIMS_FILL_OPACITY, OPAC_CLAIMS_BORDER_OPACITY).forEach(manager::register);
  }
}
