// Stand-in for FTB Library's XZ position.
package dev.ftb.mods.ftblibrary.math;

public record XZ(int x, int z) {
  public static XZ of(int x, int z) { return new XZ(x, z); }
  public static XZ regionFromChunk(int x, int z) { return of(x >> 5, z >> 5); }
}
