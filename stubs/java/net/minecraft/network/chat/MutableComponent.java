// Stand-in for Minecraft's mutable component.
package net.minecraft.network.chat;

import java.util.*;
import net.neoforged.fml.loading.*;

public record MutableComponent(String text, Object[] args, List<Component> siblings) implements Component {
  /**
   * Ignores the style, unlike Minecraft, which applies it before returning this.
   */
  public MutableComponent withStyle(Style style) { return this; }

  public MutableComponent append(Component sibling) {
    siblings.add(sibling);
    return this;
  }

  public String getString() {
    String string = args == null ? text : String.format(ModLoader.LANG.getOrDefault(text, text), args);
    for (Component sibling : siblings) string += sibling.getString();
    return string;
  }
}
