// Stand-in for FTB Chunks' client.
package dev.ftb.mods.ftbchunks.client;

import dev.ftb.mods.ftbchunks.client.map.*;
import dev.ftb.mods.ftbchunks.data.*;
import dev.ftb.mods.ftbchunks.net.SendGeneralDataPacket.GeneralChunkData;
import dev.ftb.mods.ftblibrary.math.*;
import java.util.*;
import lombok.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public class FTBChunksClient {
  public static final FTBChunksClient INSTANCE = new FTBChunksClient();
  @Getter @Setter private GeneralChunkData generalChunkData;


  public void updateChunk(ResourceKey<Level> dimension, ChunkSyncInfo info, UUID teamId) {
    MapDimension.get(dimension).getRegion(XZ.regionFromChunk(info.x(), info.z()))
      .getOrCreateChunk(XZ.of(info.x(), info.z())).updateFromServer(new Date(), info, teamId);
  }
}
