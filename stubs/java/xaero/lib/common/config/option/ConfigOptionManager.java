// Stand-in for Xaero's Lib option manager.
package xaero.lib.common.config.option;

import java.util.*;

public class ConfigOptionManager {
  protected final Map<ConfigOption<?>, Object> values = new HashMap<>();

  public void register(ConfigOption<?> option) { values.put(option, option.defaultValue); }
}
