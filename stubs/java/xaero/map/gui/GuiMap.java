// Stand-in for Xaero's world map screen.
package xaero.map.gui;

import net.minecraft.client.gui.*;

public class GuiMap {
  public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
}
