// Stand-in for FTB Chunks' chunk sync info.
package dev.ftb.mods.ftbchunks.data;

public record ChunkSyncInfo(int x, int z, boolean forceLoaded) {
}
