// Stands in for Minecraft's Entity: only who rides it.
package net.minecraft.world.entity;

public abstract class Entity {

	private Entity firstPassenger;

	/**
	 * Always succeeds; arguments ignored.
	 */
	public boolean startRiding(Entity vehicle, boolean force, boolean sendEventAndTriggers) {
		vehicle.firstPassenger = this;
		return true;
	}

	public Entity getFirstPassenger() {
		return this.firstPassenger;
	}
}
