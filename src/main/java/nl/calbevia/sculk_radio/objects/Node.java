package nl.calbevia.sculk_radio.objects;

import net.minecraft.class_2338;
import net.minecraft.class_3218;

/**
 * A sculk block acting as part of the radio network, kept by NodeRegistry per world and position.
 */
public abstract class Node {
	// The listening range of a vanilla sculk sensor.
	private static final double REACH = 8;

	/**
	 * Fixed for the node's life. NodeRegistry files the node under this world and position, and
	 * removes it by them.
	 */
	protected final class_3218 world;
	protected final class_2338 pos;

	protected Node(class_3218 world, class_2338 pos) {
		this.world = world;
		this.pos = pos;
	}

	public class_3218 getWorld() {
		return world;
	}

	public class_2338 getPos() {
		return pos;
	}

	boolean reaches(Node other) {
		return pos.method_19771(other.pos, REACH);
	}

	/**
	 * Ends this node's links; called every tick and for positions with no connection, so a node
	 * with no link is left as it is.
	 */
	public abstract void disconnect();
}
