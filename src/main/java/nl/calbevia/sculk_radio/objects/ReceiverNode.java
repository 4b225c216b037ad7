package nl.calbevia.sculk_radio.objects;

import net.minecraft.class_2338;
import net.minecraft.class_3218;

/**
 * A sculk sensor on a note block: plays what one source sends it.
 */
public class ReceiverNode extends Node {
	/**
	 * Null while unlinked. SourceNode.link takes only receivers with no source, so each receiver
	 * has at most one.
	 */
	SourceNode source;

	public ReceiverNode(class_3218 world, class_2338 pos) {
		super(world, pos);
	}

	boolean accepts(SourceNode source) {
		return true;
	}

	@Override
	public void disconnect() {
		if (source != null) source.unlink(this);
	}
}
