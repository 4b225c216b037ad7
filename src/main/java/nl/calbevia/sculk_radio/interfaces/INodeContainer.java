/*
 * Lets a block entity carry a radio Node that is stored on registration and read back later, with
 * null when none is attached.
 */
package nl.calbevia.sculk_radio.interfaces;

import nl.calbevia.sculk_radio.objects.Node;

import org.jetbrains.annotations.Nullable;

public interface INodeContainer {
	void sculkRadio$setNode(Node node);

	@Nullable Node sculkRadio$getNode();
}
