// Stands in for Minecraft's block state Property.
package net.minecraft.world.level.block.state.properties;

public interface Property<T> {
}
