// Stand-in for Minecraft's client.
package net.minecraft.client;

import lombok.*;
import net.minecraft.client.gui.*;
import net.minecraft.world.level.*;

public class Minecraft {
  @Getter private static final Minecraft instance = new Minecraft();
  public final Font font = new Font();
  public Level level;
}
