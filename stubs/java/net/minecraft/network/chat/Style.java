// Stand-in for Minecraft's text style.
package net.minecraft.network.chat;

public record Style(int color) {
}
