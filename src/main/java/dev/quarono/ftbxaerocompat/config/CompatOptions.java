/*
 * Defines this mod's Xaero config options. Each option is added to a shared list while the class
 * loads, and register passes every listed option to a Xaero option manager.
 */
package dev.quarono.ftbxaerocompat.config;

import java.util.ArrayList;
import java.util.List;

import lombok.experimental.UtilityClass;

import net.minecraft.network.chat.Component;

import xaero.lib.common.config.option.BooleanConfigOption;
import xaero.lib.common.config.option.ConfigOption;
import xaero.lib.common.config.option.ConfigOptionManager;

@UtilityClass
public class CompatOptions {
    
    /**
     * This field must be declared above the options because static fields initialize in text
     * order; otherwise build(OPTIONS) would receive null.
     */
    private static final List<ConfigOption<?>> OPTIONS = new ArrayList<>();
    
    /**
     * The option defaults to true, so minimap claim highlights are on until a user turns them off.
     */
    public static final BooleanConfigOption MINIMAP_CLAIMS = BooleanConfigOption.Builder.begin()
        .setId("ftbxaerocompat_minimap_claims")
        .setDefaultValue(true)
        .setDisplayName(Component.translatable("gui.ftbxaerocompat_minimap_claims"))
        .setTooltip(Component.translatable("gui.ftbxaerocompat_box_minimap_claims"))
        .build(OPTIONS);
    
    public static void register(ConfigOptionManager manager) {
        for (ConfigOption<?> option : OPTIONS) {
            manager.register(option);
        }
    }
}
