// Stand-in for FTB Chunks' client map chunk.
package dev.ftb.mods.ftbchunks.client.map;

import dev.ftb.mods.ftbchunks.data.*;
import dev.ftb.mods.ftbteams.api.*;
import java.util.*;
import lombok.*;

@RequiredArgsConstructor
public class MapChunk {
  private final MapRegion region;
  private Team team;
  private Date forceLoadedDate;

  public Optional<Team> getTeam() { return Optional.ofNullable(team); }
  public Optional<Date> getForceLoadedDate() { return Optional.ofNullable(forceLoadedDate); }

  public void updateFromServer(Date now, ChunkSyncInfo info, UUID teamId) {
    team = Team.CLIENT_TEAMS.get(teamId);
    forceLoadedDate = info.forceLoaded() ? now : null;
  }
}
