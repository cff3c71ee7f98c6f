// Stands in for Minecraft's EntityType: the game test spawns entities by it, which needs the game.
package net.minecraft.world.entity;

public interface EntityType<T extends Entity> {
}
