// Stand-in for FTB Library's colour.
package dev.ftb.mods.ftblibrary.icon;

import net.minecraft.network.chat.*;

public record Color4I(int rgb) {
  public Style toStyle() { return new Style(rgb); }
}
