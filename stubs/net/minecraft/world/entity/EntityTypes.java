// Stands in for Minecraft's EntityTypes: only the game test reaches them, and they need the game.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.pig.Pig;
import net.minecraft.world.entity.vehicle.minecart.AbstractMinecart;

public final class EntityTypes {

	/**
	 * Null here, unlike the game.
	 */
	public static final EntityType<AbstractMinecart> MINECART = null;
	public static final EntityType<AbstractMinecart> HOPPER_MINECART = null;
	public static final EntityType<AbstractMinecart> CHEST_MINECART = null;
	public static final EntityType<Pig> PIG = null;

	private EntityTypes() {
	}
}
