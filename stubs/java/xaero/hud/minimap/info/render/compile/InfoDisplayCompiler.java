// Stand-in for Xaero's Minimap info display compiler.
package xaero.hud.minimap.info.render.compile;

import java.util.*;
import net.minecraft.network.chat.*;

public class InfoDisplayCompiler {
  public final List<Component> lines = new ArrayList<>();
  public void addLine(Component line) { lines.add(line); }
}
