package dev.quarono.ftbxaerocompat;

/**
 * Xaero's {@code MapWorld}, through {@code MapWorldMixin}: true once it has loaded.
 */
public interface MapWorldExtension {
    boolean ftbxaerocompat$isLoaded();
}
