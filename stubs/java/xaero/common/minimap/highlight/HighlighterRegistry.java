// Stand-in for Xaero's Minimap highlighter registry.
package xaero.common.minimap.highlight;

import java.util.*;
import lombok.*;

public class HighlighterRegistry {
  @Getter private List<ChunkHighlighter> highlighters = new ArrayList<>();

  public void register(ChunkHighlighter highlighter) { highlighters.add(highlighter); }
  public void end() { highlighters = List.copyOf(highlighters); }
}
