package dev.quarono.ftbxaerocompat;

import dev.ftb.mods.ftbchunks.client.FTBChunksClient;
import dev.ftb.mods.ftbchunks.net.SendGeneralDataPacket;

import lombok.experimental.UtilityClass;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

@UtilityClass
public class ClaimCounts {
    /**
     * Screen offsets in pixels. COLOR is opaque white in ARGB.
     */
    private static final int X = 35, Y = 5, LINE_HEIGHT = 10, COLOR = 0xFFFFFFFF;

    /**
     * Draws the FTB Chunks claimed and force-loaded chunk counts.
     *
     * @param graphicsContext The graphics to draw with
     */
    public static void render(GuiGraphics graphicsContext) {
        SendGeneralDataPacket.GeneralChunkData data = FTBChunksClient.INSTANCE.getGeneralChunkData();
        // Nothing is drawn until FTB Chunks has sent its general chunk data.
        if (data == null) return;

        Minecraft mc = Minecraft.getInstance();

        // Draw claimed and force-loaded counts on two consecutive lines.
        graphicsContext.drawString(
            mc.font,
            Component.translatable("gui.ftbxaerocompat_claimed", data.claimed(), data.maxClaimChunks()),
            X, Y, COLOR
        );
        // This line sits LINE_HEIGHT pixels below the claimed line, at Y + 10 = 15.
        graphicsContext.drawString(
            mc.font,
            Component.translatable("gui.ftbxaerocompat_force_loaded", data.loaded(), data.maxForceLoadChunks()),
            X, Y + LINE_HEIGHT, COLOR
        );
    }
}
