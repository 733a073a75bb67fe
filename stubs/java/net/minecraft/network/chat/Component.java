// Stand-in for Minecraft's text component.
package net.minecraft.network.chat;

import java.util.*;

public interface Component {
  String getString();
  static MutableComponent empty() { return literal(""); }
  static MutableComponent literal(String text) { return new MutableComponent(text, null, new ArrayList<>()); }
  static MutableComponent translatable(String key, Object... args) { return new MutableComponent(key, args, new ArrayList<>()); }
}
