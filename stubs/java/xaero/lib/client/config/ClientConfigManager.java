// Stand-in for Xaero's Lib client config.
package xaero.lib.client.config;

import xaero.lib.common.config.option.*;

public class ClientConfigManager extends ConfigOptionManager {
  @SuppressWarnings("unchecked")
  public <T> T getEffective(ConfigOption<T> option) {
    if (!values.containsKey(option)) throw new IllegalArgumentException("Unregistered option " + option.id);
    return (T) values.get(option);
  }

  public <T> void set(ConfigOption<T> option, T value) {
    getEffective(option);
    values.put(option, value);
  }
}
