// Stand-in for FTB Teams' team properties.
package dev.ftb.mods.ftbteams.api.property;

public enum TeamProperties { COLOR }
