// Stand-in for Minecraft's client main, playing the host that loads the mod and shows the claims of its arguments.
package net.minecraft.client.main;

import dev.ftb.mods.ftbchunks.client.*;
import dev.ftb.mods.ftbchunks.data.*;
import dev.ftb.mods.ftbchunks.net.SendGeneralDataPacket.GeneralChunkData;
import dev.ftb.mods.ftblibrary.icon.*;
import dev.ftb.mods.ftbteams.api.*;
import java.util.*;
import java.util.regex.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;
import net.neoforged.fml.loading.*;
import xaero.common.*;
import xaero.hud.minimap.info.render.compile.*;
import xaero.map.*;
import xaero.map.gui.*;

/**
 * Minecraft's own Main launches the game client from its launch options; this one loads the mod
 * in-process through start, offers claim, show and screen to the tests, and its main claims chunks
 * given as name:rrggbb:chunkX:chunkZ with an optional :forced suffix, then prints what each one
 * shows.
 */
public class Main {
  // The first team named gets the general data.
  public static void main(String[] args) throws Exception {
    start();
    var claims = new ArrayList<Matcher>();
    for (String arg : args) {
      var claim = Pattern.compile("([^:]+):(\\p{XDigit}{6}):(-?\\d{1,9}):(-?\\d{1,9})(:forced)?").matcher(arg);
      if (claim.matches()) claims.add(claim);
      else System.out.println("Skipped " + arg);
    }
    claims.forEach(c -> claim(c.group(1), Integer.parseInt(c.group(2), 16), Integer.parseInt(c.group(3)), Integer.parseInt(c.group(4)), c.group(5) != null));
    if (claims.isEmpty()) return;
    var first = claims.stream().filter(c -> c.group(1).equals(claims.get(0).group(1))).toList();
    int forced = (int) first.stream().filter(c -> c.group(5) != null).count();
    FTBChunksClient.INSTANCE.setGeneralChunkData(new GeneralChunkData(first.size(), forced, 500, 25));
    claims.forEach(c -> System.out.println(show(Integer.parseInt(c.group(3)), Integer.parseInt(c.group(4)))));
    System.out.println("World map screen: " + screen());
  }

  public static void start() throws Exception {
    ModLoader.load();
    Minecraft.getInstance().level = new Level(Level.OVERWORLD);
    HudMod.INSTANCE.start();
    WorldMap.INSTANCE.start();
    new WorldMapSession().getMapWorld().load();
  }

  public static void claim(String team, int rgb, int chunkX, int chunkZ, boolean forced) {
    UUID id = UUID.nameUUIDFromBytes(team.getBytes());
    Team.CLIENT_TEAMS.put(id, new Team(id, team, new Color4I(rgb)));
    FTBChunksClient.INSTANCE.updateChunk(Minecraft.getInstance().level.dimension(), new ChunkSyncInfo(chunkX, chunkZ, forced), id);
  }

  // What the World Map and the Minimap show of a chunk.
  public static String show(int x, int z) {
    var dimension = Minecraft.getInstance().level.dimension();
    var world = WorldMap.INSTANCE.getHighlighterRegistry().getHighlighters().get(0);
    var minimap = HudMod.INSTANCE.getHighlighterRegistry().getHighlighters().get(0);
    var info = new InfoDisplayCompiler();
    minimap.addChunkHighlightTooltips(info, dimension, x, z, 0);
    return String.format("Chunk %d,%d: world map %s, tooltip '%s', region hash %d; minimap %s, info %s", x, z,
      world.chunkIsHighlit(dimension, x, z) ? pixels(world.getChunkHighlitColor(dimension, x, z)) : "nothing",
      world.getChunkHighlightSubtleTooltip(dimension, x, z).getString(),
      WorldMapSession.getCurrentSession().getMapProcessor().getMapWorld().getDimension(dimension).getHighlightHandler().getRegionHash(x >> 5, z >> 5),
      minimap.chunkIsHighlit(dimension, x, z) ? pixels(minimap.getChunkHighlitColor(dimension, x, z)) : "nothing",
      info.lines.stream().map(Component::getString).toList());
  }

  // Pixel (x, z) is at x + 16z.
  private static String pixels(int[] p) {
    return String.format("fill %08x, north %08x, east %08x, south %08x, west %08x, %s", p[17], p[8], p[143], p[248], p[128], p[34] == p[17] ? "not striped" : "striped");
  }

  public static List<String> screen() {
    var graphics = new GuiGraphics();
    new GuiMap().render(graphics, 0, 0, 0);
    return graphics.drawn;
  }
}
