// Stand-in for Xaero's Lib boolean option; no screen shows its name.
package xaero.lib.common.config.option;

import java.util.*;
import net.minecraft.network.chat.*;

public class BooleanConfigOption extends ConfigOption<Boolean> {
  public static class Builder {
    private final BooleanConfigOption option = new BooleanConfigOption();

    public static Builder begin() { return new Builder(); }
    public Builder setId(String id) { option.id = id; return this; }
    public Builder setDefaultValue(boolean defaultValue) { option.defaultValue = defaultValue; return this; }
    public Builder setDisplayName(Component name) { return this; }
    public Builder setTooltip(Component tooltip) { return this; }
    public BooleanConfigOption build(List<ConfigOption<?>> options) {
      options.add(option);
      return option;
    }
  }
}
