// Stand-in for Xaero's Lib config option.
package xaero.lib.common.config.option;

import lombok.*;

@AllArgsConstructor
@NoArgsConstructor
public class ConfigOption<T> {
  public String id;
  public T defaultValue;
}
