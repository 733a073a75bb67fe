// Stand-in for Xaero's World Map highlighter registry.
package xaero.map.highlight;

import java.util.*;
import lombok.*;

public class HighlighterRegistry {
  @Getter private List<ChunkHighlighter> highlighters = new ArrayList<>();

  public void register(ChunkHighlighter highlighter) { highlighters.add(highlighter); }
  public void end() { highlighters = List.copyOf(highlighters); }
}
