// Stand-in for FTB Teams' team, with the teams the client knows by id.
package dev.ftb.mods.ftbteams.api;

import dev.ftb.mods.ftblibrary.icon.*;
import dev.ftb.mods.ftbteams.api.property.*;
import java.util.*;
import net.minecraft.network.chat.*;

public record Team(UUID id, String name, Color4I color) {
  public static final Map<UUID, Team> CLIENT_TEAMS = new HashMap<>();

  public UUID getId() { return id; }
  public Map<TeamProperties, Color4I> getProperties() { return Map.of(TeamProperties.COLOR, color); }
  public Color4I getProperty(TeamProperties property) { return getProperties().get(property); }
  public Component getColoredName() { return Component.literal(name).withStyle(color.toStyle()); }
}
