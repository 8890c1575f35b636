package net.fabricmc.fabric.api.datagen.v1;

/** Stand-in for Fabric API's data generator: no provider is registered on it here. */
public final class FabricDataGenerator {
}
