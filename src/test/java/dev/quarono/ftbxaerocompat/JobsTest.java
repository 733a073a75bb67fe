/*
 * Checks the mod through the host that HostListener starts once: each test claims chunks with
 * Main.claim and compares what Main.show or Main.screen report. Claims, options and the current
 * map session are globals kept across tests, so each test uses its own chunks and restores any
 * option it turns off.
 */
package dev.quarono.ftbxaerocompat;

import static net.minecraft.client.main.Main.*;
import static org.junit.jupiter.api.Assertions.*;
import static xaero.map.common.config.option.WorldMapProfiledConfigOptions.*;

import dev.ftb.mods.ftbchunks.client.FTBChunksClient;
import dev.ftb.mods.ftbchunks.data.ChunkSyncInfo;
import dev.ftb.mods.ftbchunks.net.SendGeneralDataPacket.GeneralChunkData;
import dev.quarono.ftbxaerocompat.config.CompatOptions;
import dev.quarono.ftbxaerocompat.neoforge.FTBXaeroCompatNeoForge;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.resources.ResourceKey;
import net.neoforged.fml.loading.ModLoader;

import org.junit.jupiter.api.Test;

import xaero.common.HudMod;
import xaero.hud.minimap.common.config.option.MinimapProfiledConfigOptions;
import xaero.map.WorldMap;
import xaero.map.WorldMapSession;

class JobsTest {
    @Test
    void start() {
        assertInstanceOf(FTBXaeroCompatNeoForge.class, ModLoader.MODS.get(0));
        String before = show(0, 0);
        claim("Green", 0x00ff00, 20, 20, false); // shows in the region's hash, once MapChunkMixin cleared it
        // Chunk 20,20 lies in region 0,0 (20 >> 5 = 0), whose cached hash show(0, 0) prints, so
        // the line changes only if that hash was recomputed.
        assertNotEquals(before, show(0, 0));
    }

    @Test
    void worldMapClaims() {
        claim("Red", 0xff0000, 100, 100, false);
        claim("Red", 0xff0000, 101, 100, true);
        var configs = WorldMap.INSTANCE.getConfigs().getClientConfigManager();
        var red = Claims.colors(101, 100, configs.getEffective(OPAC_CLAIMS_FILL_OPACITY), configs.getEffective(OPAC_CLAIMS_BORDER_OPACITY));
        // Chunk 101's west neighbour, 100, has the same team, so that edge is expected in the fill
        // colour and the other three edges in the border colour; only the forced chunk is striped.
        assertTrue(show(101, 100).contains(String.format("map fill %1$08x, north %2$08x, east %2$08x, south %2$08x, west %1$08x, striped,"
            + " tooltip 'Red □ Force Loaded'", red.fill(), red.border())));
        assertTrue(show(100, 100).contains(", not striped, tooltip 'Red'"));
        configs.set(OPAC_CLAIMS, false);
        assertTrue(show(101, 100).contains("world map nothing"));
        configs.set(OPAC_CLAIMS, true);
    }

    @Test
    void redrawOnSync() {
        var err = System.err;
        var log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log));
        // The new session becomes current with an unloaded MapWorld, so the first sync must log
        // nothing; it stays current afterwards, and later show calls read its overworld dimension,
        // which load adds.
        var session = new WorldMapSession();
        Runnable sync = () -> FTBChunksClient.INSTANCE.updateChunk(new ResourceKey<>("minecraft:the_nether"), new ChunkSyncInfo(9, 9, false), null);
        sync.run();
        String beforeLoad = log.toString();
        session.getMapWorld().load();
        sync.run();
        System.setErr(err);
        assertEquals("", beforeLoad);
        assertTrue(log.toString().contains("dimension 'minecraft:the_nether'"));
    }

    @Test
    void minimapClaims() {
        claim("Teal", 0x008080, 200, 200, false);
        var configs = HudMod.INSTANCE.getHudConfigs().getClientConfigManager();
        var teal = Claims.colors(200, 200, configs.getEffective(MinimapProfiledConfigOptions.OPAC_CLAIMS_FILL_OPACITY),
            configs.getEffective(MinimapProfiledConfigOptions.OPAC_CLAIMS_BORDER_OPACITY));
        assertTrue(show(200, 200).contains(String.format("minimap fill %08x, north %08x", teal.fill(), teal.border())));
        assertTrue(show(200, 200).endsWith("info [Teal]"));
        configs.set(CompatOptions.MINIMAP_CLAIMS, false);
        assertTrue(show(200, 200).endsWith("minimap nothing, info []"));
        configs.set(CompatOptions.MINIMAP_CLAIMS, true);
    }

    @Test
    void claimCounts() {
        // GuiMap.render draws nothing of its own in this host, so every line comes from the mod;
        // with no general chunk data set yet, it must add none.
        assertEquals("[]", screen().toString());
        FTBChunksClient.INSTANCE.setGeneralChunkData(new GeneralChunkData(3, 1, 500, 25));
        assertEquals("[Claimed: 3/500, Force Loaded: 1/25]", screen().toString());
    }
}
