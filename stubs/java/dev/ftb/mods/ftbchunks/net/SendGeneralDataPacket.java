// Stand-in for FTB Chunks' general data packet.
package dev.ftb.mods.ftbchunks.net;

public interface SendGeneralDataPacket {
  record GeneralChunkData(int claimed, int loaded, int maxClaimChunks, int maxForceLoadChunks) {
  }
}
