// Stand-in for Xaero's World Map options.
package xaero.map.common.config.option;

import java.util.*;
import xaero.lib.common.config.option.*;

public class WorldMapProfiledConfigOptions {
  public static final ConfigOption<Boolean> OPAC_CLAIMS = new ConfigOption<>("opac_claims", true);
  public static final ConfigOption<Integer> OPAC_CLAIMS_FILL_OPACITY = new ConfigOption<>("opac_claims_fill_opacity", 30);
  public static final ConfigOption<Integer> OPAC_CLAIMS_BORDER_OPACITY = new ConfigOption<>("opac_claims_border_opacity", 80);

  public static void registerAll(ConfigOptionManager manager) {
    List.of(OPAC_CLAIMS, OPAC_CLAIMS_FILL_OPACITY, OPAC_CLAIMS_BORDER_OPACITY).forEach(manager::register);
  }
}
