package nl.calbevia.sculk_radio.objects;

import net.minecraft.class_2338;
import net.minecraft.class_3218;

/**
 * A sculk sensor on an amethyst block: extends a source's reach; it holds no link of its own.
 */
public class RepeaterNode extends Node {
	public RepeaterNode(class_3218 world, class_2338 pos) {
		super(world, pos);
	}

	/**
	 * Nothing to end: link only walks through repeaters and keeps no reference to them.
	 */
	@Override
	public void disconnect() {
	}
}
