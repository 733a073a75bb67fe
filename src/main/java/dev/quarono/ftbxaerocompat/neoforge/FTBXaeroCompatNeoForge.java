/*
 * Client-only NeoForge entry point for the ftbxaerocompat mod.
 */
package dev.quarono.ftbxaerocompat.neoforge;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;

@Mod(value = "ftbxaerocompat", dist = Dist.CLIENT)
public class FTBXaeroCompatNeoForge {
}
