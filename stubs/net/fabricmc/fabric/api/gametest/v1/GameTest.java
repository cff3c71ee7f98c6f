// Stands in for Fabric's GameTest annotation.
package net.fabricmc.fabric.api.gametest.v1;

public @interface GameTest {

	int maxTicks();

	String environment() default "minecraft:default";
}
